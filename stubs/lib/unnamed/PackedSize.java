package unnamed;

/** Stand-in name for androidx.compose.ui.unit.DpSize's packed width and height (two floats in a long). */
public final class PackedSize {
    private PackedSize() {
    }

    public static float width(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    public static float height(long packed) {
        return Float.intBitsToFloat((int) packed);
    }
}
