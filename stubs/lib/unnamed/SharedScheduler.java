package unnamed;

/** Stand-in name for kotlinx.coroutines' DefaultScheduler; compile-only: IoDispatcher. */
public final class SharedScheduler {
    public static final SharedScheduler instance = new SharedScheduler();

    public CoroutineDispatcher limitedParallelism(int parallelism) {
        return null;
    }
}
