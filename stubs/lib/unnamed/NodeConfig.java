package unnamed;

/** Stand-in name for a lazy item's provider (its dispatcher); compile-only: ScreenLambda kind 2, the tree's copy of a lazy item's content, which nothing builds. */
public final class NodeConfig {
    public Dispatcher dispatcher;
}
