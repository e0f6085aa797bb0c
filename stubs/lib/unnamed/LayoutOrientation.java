package unnamed;

/** Stand-in name for androidx.compose.ui.unit.LayoutDirection as a shape's createOutline takes it; compile-only: ShapeVariant, which nothing calls. */
public final class LayoutOrientation {

    /** foundation's Orientation values; compile-only: GridSemanticState, which nothing builds. */
    public static final LayoutOrientation Vertical = new LayoutOrientation();
    public static final LayoutOrientation Horizontal = new LayoutOrientation();
}
