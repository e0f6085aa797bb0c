package unnamed;

/** Stand-in name for the base the tree's copied text-link styles (BaseState) and shape node (ShapeNode) extend; compile-only. */
public abstract class BaseNode {
    public void attachNode(Object node) {
    }
}
