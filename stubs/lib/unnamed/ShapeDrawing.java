package unnamed;

/** Stand-in name for ui's clip drawing of a layer shape; compile-only: BlockLayerModifier, which nothing builds. */
public final class ShapeDrawing {
    public static void drawShape(DrawScope target, ShapeFactory shape) {
    }
}
