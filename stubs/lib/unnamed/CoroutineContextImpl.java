package unnamed;

/** Stand-in name for kotlin.coroutines.CoroutineContext (a combined context), only as far as DefaultValueProvider kind 6 (its copy of AndroidUiDispatcher.Main, which nothing creates) needs it to compile. */
public class CoroutineContextImpl {
    public Object get(ComposeTokens key) {
        return null;
    }

    public CoroutineContextImpl plus(CoroutineContextImpl other) {
        return other;
    }
}
