package unnamed;

/** Stand-in name for the block lambda of runBlocking, only as far as DefaultValueProvider kind 6 (its copy of AndroidUiDispatcher.Main, which nothing creates) needs it to compile. */
public final class ContextOptions {
    public ContextOptions(int kind, Object continuation, byte tag) {
    }
}
