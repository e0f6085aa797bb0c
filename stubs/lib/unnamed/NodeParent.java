package unnamed;

/** Stand-in name for the parent node the tree's ShapeNode keeps; compile-only: ShapeNode, which nothing builds. */
public final class NodeParent {
}
