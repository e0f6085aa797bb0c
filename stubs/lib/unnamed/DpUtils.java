package unnamed;

/** Stand-in name for androidx.compose.ui.unit.Dp's equals; compile-only: WindowParams. */
public final class DpUtils {
    public static boolean areEqual(float a, float b) {
        return false;
    }
}
