package unnamed;

/** Stand-in name for kotlinx.coroutines' BlockingCoroutine (runBlocking), only as far as DefaultValueProvider kind 6 (its copy of AndroidUiDispatcher.Main, which nothing creates) needs it to compile: it never runs its block. */
public final class BlockingCoroutine {
    public final EventLoop eventLoop;

    public BlockingCoroutine(CoroutineContextImpl context, Thread thread, EventLoop eventLoop) {
        this.eventLoop = eventLoop;
    }

    public void start(CoroutineStart start, BlockingCoroutine receiver, ContextOptions block) {
        throw new UnsupportedOperationException("runBlocking copy is not used");
    }

    public ParkingState state() {
        return new ParkingState();
    }

    public void cancelWithException(InterruptedException cause) {
    }
}
