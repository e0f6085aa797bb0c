package unnamed;

/** Stand-in name for ComposeUiNode.Companion.Constructor (see NodeFactory). */
public final class NodeFactories {
    /**
     * An empty marker here, while the real Constructor is a function that builds nodes.
     */
    public static final NodeFactory CONSTRUCTOR = new NodeFactory();
    public static final NodeFactory CREATE = CONSTRUCTOR;
    public static final NodeFactory layoutNode = CONSTRUCTOR;

    private NodeFactories() {
    }
}
