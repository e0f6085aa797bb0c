package unnamed;

/** Stand-in name for androidx.compose.ui.geometry.Offset's equals; compile-only: OwnerLayer, which nothing builds. */
public final class PackedUtils {
    public static boolean isEqual(long a, long b) {
        return a == b;
    }
}
