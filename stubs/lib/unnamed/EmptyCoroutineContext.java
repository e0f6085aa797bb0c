package unnamed;

/** Stand-in name for kotlin.coroutines.EmptyCoroutineContext; only what DefaultValueProvider kind 6 (never built) names. */
public final class EmptyCoroutineContext {
    public static final CoroutineContext ROOT = new CoroutineContext();
}
