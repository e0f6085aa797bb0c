package unnamed;

/** Stand-in name for kotlin.coroutines.CoroutineContext; only what DefaultValueProvider kind 6 (never built) names. */
public class CoroutineContextImpl {
    public Object get(ComposeTokens key) {
        return null;
    }

    public CoroutineContextImpl plus(CoroutineContextImpl other) {
        return other;
    }
}
