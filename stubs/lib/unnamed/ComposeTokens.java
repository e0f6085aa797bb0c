package unnamed;

/** Stand-in name for kotlin.coroutines.ContinuationInterceptor.Key; only what DefaultValueProvider kind 6 (never built) names. */
public class ComposeTokens {
    public static final ComposeTokens INTERCEPTOR_KEY = new ComposeTokens();
}
