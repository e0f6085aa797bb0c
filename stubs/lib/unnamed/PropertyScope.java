package unnamed;

/** Stand-in name for the scope ShapeNode measures in; compile-only: ShapeNode, which nothing builds. */
public final class PropertyScope {
}
