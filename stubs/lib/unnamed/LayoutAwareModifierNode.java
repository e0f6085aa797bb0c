package unnamed;

/** Stand-in name for androidx.compose.ui.node.LayoutAwareModifierNode (onRemeasured); compile-only: LinkedNode, which nothing builds. */
public interface LayoutAwareModifierNode {
    void setTimestamp(long size);
}
