package unnamed;

/** Stand-in name for AbstractResolvableFuture.Waiter; compile-only: AtomicQueueSynchronizer. */
public final class Waiter {
}
