package unnamed;

/** Stand-in name for androidx.compose.ui.node.TraversableNode; compile-only: LinkedNode, which nothing builds. */
public interface TraversableNode {
    Object getValue();
}
