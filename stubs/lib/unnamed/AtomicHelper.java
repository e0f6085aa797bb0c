package unnamed;

/** Stand-in name for androidx.concurrent.futures' AbstractResolvableFuture.AtomicHelper; compile-only: AtomicQueueSynchronizer. */
public abstract class AtomicHelper {
    public abstract boolean casHead(AbstractResolvableFuture instance, Waiter expected, Waiter update);

    public abstract boolean casState(AbstractResolvableFuture instance, Object expected, Object update);

    /**
     * No update argument here, unlike the library's compare-and-set, which takes both the expected
     * and the new value.
     */
    public abstract boolean casWaiters(AbstractResolvableFuture instance, ListenerNode expected);

    public abstract void lazySetNext(Waiter instance, Waiter value);

    public abstract void lazySetThread(Waiter instance, Thread thread);
}
