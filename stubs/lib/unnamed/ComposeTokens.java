package unnamed;

/**
 * Stand-in names for Compose constants: alignments, arrangements and the ComposeUiNode setters;
 * INTERCEPTOR_KEY (kotlin's ContinuationInterceptor key) is only as far as DefaultValueProvider kind 6 (its copy of AndroidUiDispatcher.Main, which nothing creates) needs it to compile.
 */
public final class ComposeTokens {
    public static final ComposeTokens INTERCEPTOR_KEY = new ComposeTokens();

    private ComposeTokens() {
    }
}
