package unnamed;

/** Stand-in name for the measure policy the tree's ShapeNode keeps; compile-only: ShapeNode, which nothing builds. */
public final class PaintSpec {
}
