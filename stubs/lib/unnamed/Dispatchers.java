package unnamed;

/** Stand-in name for kotlinx.coroutines.Dispatchers, only as far as DefaultValueProvider kind 6 (its copy of AndroidUiDispatcher.Main, which nothing creates) needs it to compile. */
public final class Dispatchers {
    public static final DefaultDispatcher DEFAULT = new DefaultDispatcher();

    private Dispatchers() {
    }
}
