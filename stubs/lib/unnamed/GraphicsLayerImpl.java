package unnamed;

/** Stand-in name for androidx.compose.ui.graphics.layer.GraphicsLayerImpl as OwnerLayer moves and draws it; compile-only: OwnerLayer, which nothing builds. */
public final class GraphicsLayerImpl {
    /**
     * Getters return fixed defaults and setters ignore input, unlike Compose's layer.
     */
    public float getX() {
        return 0f;
    }

    public float getY() {
        return 0f;
    }

    public float getRotationX() {
        return 0f;
    }

    public float getRotationY() {
        return 0f;
    }

    public float getRotationZ() {
        return 0f;
    }

    public float getScaleX() {
        return 1f;
    }

    public float getScaleY() {
        return 1f;
    }

    public void setPosition(int x, int y, long size) {
    }

    public void setPivot(long pivot) {
    }

    public void draw(Completion density, LayoutDirection layoutDirection, RenderState layer, Object block) {
    }
}
