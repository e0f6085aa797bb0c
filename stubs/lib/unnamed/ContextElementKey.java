package unnamed;

/** Stand-in name for kotlin.coroutines.CoroutineContext, only as far as DefaultValueProvider kind 6 (its copy of AndroidUiDispatcher.Main, which nothing creates) needs it to compile. */
public class ContextElementKey {
    public Object get(ComposeTokens key) {
        return null;
    }
}
