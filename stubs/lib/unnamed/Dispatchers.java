package unnamed;

/** Stand-in name for kotlinx.coroutines.Dispatchers; only what DefaultValueProvider kind 6 (never built) names. */
public final class Dispatchers {
    public static final DefaultDispatcher DEFAULT = new DefaultDispatcher();
}
