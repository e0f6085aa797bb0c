package unnamed;

/** Stand-in name for kotlin.coroutines.EmptyCoroutineContext, only as far as DefaultValueProvider kind 6 (its copy of AndroidUiDispatcher.Main, which nothing creates) needs it to compile. */
public final class CoroutineContexts {
    public static final ContextElementKey ROOT = new ContextElementKey();

    private CoroutineContexts() {
    }
}
