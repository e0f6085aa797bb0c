package unnamed;

/** Stand-in name for androidx.compose.ui.graphics.Color.equals (packed values compared). */
public final class ColorOps {
    private ColorOps() {
    }

    public static boolean equal(long a, long b) {
        return a == b;
    }
}
