package unnamed;

/** Stand-in name for kotlin.coroutines.CoroutineContext; only what DefaultValueProvider kind 6 (never built) names. */
public class CoroutineContext {
    public Object get(ComposeTokens key) {
        return null;
    }

    public CoroutineContext plus(CoroutineContext other) {
        return other;
    }
}
