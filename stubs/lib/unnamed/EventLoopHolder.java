package unnamed;

/** Stand-in name for kotlinx.coroutines' ThreadLocalEventLoop, only as far as DefaultValueProvider kind 6 (its copy of AndroidUiDispatcher.Main, which nothing creates) needs it to compile. */
public final class EventLoopHolder {
    public static final ThreadLocal<EventLoop> threadLocal = ThreadLocal.withInitial(EventLoop::new);

    private EventLoopHolder() {
    }

    public static EventLoop current() {
        return threadLocal.get();
    }
}
