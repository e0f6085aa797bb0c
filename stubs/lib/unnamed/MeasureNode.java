package unnamed;

/** Stand-in name for the measuring node ShapeNode attaches; compile-only: ShapeNode, which nothing builds. */
public final class MeasureNode {
    public MeasureNode(MeasureBlock block, ActionTarget intrinsics) {
    }
}
