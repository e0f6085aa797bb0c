package unnamed;

/** Stand-in name for androidx.compose.ui.graphics.layer.GraphicsLayer as the tree's OwnerLayer draws through it; compile-only: OwnerLayer, which nothing builds. */
public final class RenderState {
    public long pivot;
    public long translation;
    public long size;
    public long sizeHint;
    public boolean dirty;
    public GraphicsLayerImpl node;
    public Completion density;
    public LayoutDirection layoutDirection;
    public ActionTarget owner;
    public Object block;

    public void reset() {
    }
}
