package unnamed;

/** Stand-in name for a lazy item's provider (its dispatcher); compile-only: ScreenLambda kind 2, the tree's copy of a lazy item's content, which nothing builds. */
public final class NodeConfig {
    public Dispatcher dispatcher;

    /** The copied AnimatedContent scope's target sizes by state; compile-only: SizeAnimationLambda kind 0, which nothing calls. */
    public java.util.Map sizeMap;

    public Object currentState() {
        return null;
    }
}
