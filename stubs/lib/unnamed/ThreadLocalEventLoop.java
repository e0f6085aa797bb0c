package unnamed;

/** Stand-in name for kotlinx.coroutines.ThreadLocalEventLoop; only what DefaultValueProvider kind 6 (never built) names. */
public final class ThreadLocalEventLoop {
    public static final ThreadLocal threadLocal = new ThreadLocal();

    public static EventLoop current() {
        return new EventLoop();
    }
}
