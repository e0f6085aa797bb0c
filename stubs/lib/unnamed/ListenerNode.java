package unnamed;

/** Stand-in name for AbstractResolvableFuture.FontResolver (TOMBSTONE); compile-only: AtomicQueueSynchronizer. */
public final class ListenerNode {
    public static final ListenerNode TOMBSTONE = new ListenerNode();
}
