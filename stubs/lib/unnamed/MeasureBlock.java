package unnamed;

/** Stand-in name for the measure block ShapeNode's measuring node runs; compile-only: ShapeNode, which nothing builds. */
public final class MeasureBlock {
}
