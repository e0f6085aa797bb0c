package unnamed;

/** Stand-in name for androidx.compose.ui.unit.IntOffset's equals; compile-only: OwnerLayer, which nothing builds. */
public final class PointUtils {
    public static boolean isEqual(long a, long b) {
        return a == b;
    }
}
