package unnamed;

/** Stand-in name for androidx.compose.ui.graphics.drawscope.ContentDrawScope as the copied draw code gets it; compile-only: ContentDrawer, Linear, BlockLayerModifier, which nothing builds. */
public class DrawScope {
    public void drawContent() {
    }
}
