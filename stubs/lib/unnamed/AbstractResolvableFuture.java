package unnamed;

/** Stand-in name for androidx.concurrent.futures' AbstractResolvableFuture; compile-only: AtomicQueueSynchronizer. */
public abstract class AbstractResolvableFuture {
}
