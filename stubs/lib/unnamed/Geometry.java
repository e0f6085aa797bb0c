package unnamed;

/** Stand-in name for androidx.compose.ui.geometry.Size.center; compile-only: OwnerLayer, which nothing builds. */
public final class Geometry {
    public static long center(long size) {
        return 0L;
    }
}
