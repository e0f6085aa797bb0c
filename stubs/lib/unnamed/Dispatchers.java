package unnamed;

/** Stand-in name for kotlinx.coroutines.Dispatchers: INSTANCE is the real IO dispatcher; DEFAULT only what DefaultValueProvider kind 6 (never built) names. */
public final class Dispatchers {
    public static final kotlinx.coroutines.CoroutineDispatcher INSTANCE = kotlinx.coroutines.Dispatchers.getIO();

    public static final DefaultScheduler DEFAULT = new DefaultScheduler();
}
