package unnamed;

/** Stand-in name for androidx.compose.ui.graphics.Matrix's invert; compile-only: OwnerLayer, which nothing builds. */
public final class Utils {
    public static boolean invert(float[] matrix) {
        return false;
    }
}
