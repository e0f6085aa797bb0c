package unnamed;

/** Stand-in name for a node a copied traversal stops at when it blocks; compile-only: DragTargetHandler, which nothing builds. */
public class BlockingNode {
    public boolean blocking;
}
