package unnamed;

/** Stand-in name for kotlinx.coroutines.CoroutineStart; only what DefaultValueProvider kind 6 (never built) names. */
public final class CoroutineStart {
    public static final CoroutineStart DEFAULT = new CoroutineStart();
}
