package unnamed;

/** Stand-in name for androidx.compose.ui.geometry.Size; only what DefaultValueProvider names. */
public final class Size {
    public final float width;
    public final float height;

    public Size(float width, float height) {
        this.width = width;
        this.height = height;
    }
}
