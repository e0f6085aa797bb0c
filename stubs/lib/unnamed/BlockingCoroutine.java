package unnamed;

/** Stand-in name for kotlinx.coroutines' BlockingCoroutine (runBlocking); only what DefaultValueProvider kind 6 (never built) names. */
public class BlockingCoroutine {
    public final EventLoop eventLoop;

    public BlockingCoroutine(CoroutineContext context, Thread thread, EventLoop eventLoop) {
        this.eventLoop = eventLoop;
    }

    public void start(CoroutineStart start, BlockingCoroutine receiver, ContextOptions block) {
    }

    public Object state() {
        return null;
    }

    public void cancelWithException(Throwable cause) {
    }
}
