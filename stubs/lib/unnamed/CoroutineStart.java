package unnamed;

/** Stand-in name for kotlinx.coroutines.CoroutineStart, only as far as DefaultValueProvider kind 6 (its copy of AndroidUiDispatcher.Main, which nothing creates) needs it to compile. */
public final class CoroutineStart {
    public static final CoroutineStart DEFAULT = new CoroutineStart();

    private CoroutineStart() {
    }
}
