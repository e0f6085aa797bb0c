package unnamed;

/** Stand-in name for androidx.compose.ui.geometry.Offset; only what DefaultValueProvider names. */
public final class Offset {
    public final float x;
    public final float y;

    public Offset(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
