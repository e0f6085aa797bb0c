package unnamed;

/** Stand-in name for kotlin.coroutines.EmptyCoroutineContext; compile-only: IoDispatcher. */
public final class EmptyContext implements TaskContext {
    public static final EmptyContext instance = new EmptyContext();
}
