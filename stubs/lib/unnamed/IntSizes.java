package unnamed;

/** Stand-in name for androidx.compose.ui.unit.IntSize.toSize; compile-only: OwnerLayer, which nothing builds. */
public final class IntSizes {
    public static long toSize(long intSize) {
        return 0L;
    }
}
