package unnamed;

/** Stand-in name for androidx.compose.ui.graphics.Outline.Rectangle; compile-only: ShapeVariant, which nothing calls. */
public final class OutlineOutput extends ShapeOutline {
    public OutlineOutput(Rect2 rect) {
    }
}
