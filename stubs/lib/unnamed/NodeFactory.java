package unnamed;

/**
 * Stand-in name for ComposeUiNode.Constructor, the layout-node factory handed to
 * Composer.createNode (which always makes the real ComposeUiNode).
 */
public final class NodeFactory {
    NodeFactory() {
    }
}
