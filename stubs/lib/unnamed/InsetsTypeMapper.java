package unnamed;

/** Stand-in name for WindowInsetsCompat.TypeImpl (type mask to platform mask); compile-only: BoundingRectsInsetsImpl. */
public final class InsetsTypeMapper {
    public static int toPlatform(int typeMask) {
        return 0;
    }
}
