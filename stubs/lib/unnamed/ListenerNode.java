package unnamed;

/** Stand-in name for AbstractResolvableFuture.Listener (TOMBSTONE); compile-only: AtomicQueueSynchronizer. */
public final class ListenerNode {
    public static final ListenerNode TOMBSTONE = new ListenerNode();
}
