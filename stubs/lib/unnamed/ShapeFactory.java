package unnamed;

/** Stand-in name for androidx.compose.ui.graphics.Shape as a Button's restart block keeps it and ShapeVariant implements it; compile-only (ContentLambda's button block, ShapeVariant, which nothing builds). */
public interface ShapeFactory {
    default ShapeOutline createOutline(long size, LayoutOrientation layoutDirection, ScreenDensity density) {
        return null;
    }
}
