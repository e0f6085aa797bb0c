package unnamed;

/** Stand-in name for foundation's getAdjustedCoordinates of a selection handle; compile-only: SelectionDragCallback. */
public final class HandleGeometry {
    public static long adjust(long position) {
        return position;
    }
}
