package unnamed;

/** Stand-in name for kotlinx.coroutines' unboxState; only what DefaultValueProvider kind 6 (never built) names. */
public final class BlockingJoin {
    public static Object unbox(Object state) {
        return state;
    }
}
