package unnamed;

/** Stand-in name for kotlin.coroutines.CoroutineContext (EmptyCoroutineContext); only what DefaultValueProvider kind 6 (never built) names. */
public class ContextElementKey {
    public Object get(ComposeTokens key) {
        return null;
    }
}
