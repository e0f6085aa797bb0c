package unnamed;

/** Stand-in name for kotlinx.coroutines' newCoroutineContext; only what DefaultValueProvider kind 6 (never built) names. */
public final class Layouts {
    public static CoroutineContextImpl newContext(Dependency scope, Object context, boolean newCoroutine) {
        return new CoroutineContextImpl();
    }
}
