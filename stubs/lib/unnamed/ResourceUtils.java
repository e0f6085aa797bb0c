package unnamed;

/** Stand-in names for CoroutineContext.plus and other helpers; plus is only as far as DefaultValueProvider kind 6 (its copy of AndroidUiDispatcher.Main, which nothing creates) needs it to compile. */
public final class ResourceUtils {
    private ResourceUtils() {
    }

    public static ContextElementKey plus(ContextElementKey context, EventLoop element) {
        return context;
    }
}
