package unnamed;

/** Stand-in name for androidx.compose.ui.geometry.Offset's packed x and y; compile-only: OffsetUtils. */
public final class Vector2 {
    public static float getX(long packed) {
        return 0f;
    }

    public static float getY(long packed) {
        return 0f;
    }
}
