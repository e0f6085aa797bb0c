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

    /** The size boxed, as the tree's copied size animation reads it; compile-only: SizeAnimationLambda kind 0, which nothing calls. */
    public long packed;

    public PackedSize(long packed) {
        this.packed = packed;
    }

    /** Size.minDimension: the smaller of width and height. */
    public static float minDimension(long packed) {
        return Math.min(width(packed), height(packed));
    }
}
