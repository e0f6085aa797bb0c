package unnamed;

/** Stand-in name for androidx.compose.ui.unit.LayoutDirection as a shape's createOutline takes it; compile-only: ShapeVariant, which nothing calls. */
public final class LayoutOrientation {
}
