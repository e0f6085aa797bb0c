package unnamed;

/** Stand-in name for androidx.compose.ui.geometry.Offset; only what DefaultValueProvider and OffsetUtils name. */
public final class Offset {
    public final float x;
    public final float y;

    public Offset(float x, float y) {
        this.x = x;
        this.y = y;
    }

    /** The packed x and y; compile-only: OffsetUtils. */
    public static float getX(long packed) {
        return 0f;
    }

    public static float getY(long packed) {
        return 0f;
    }
}
