package unnamed;

/** Stand-in name for ui's LayoutCoordinates.visibleBounds; compile-only: SelectionUpdater. */
public final class LayoutGeometry {
    public static Rect visibleBounds(LayoutCoords coordinates) {
        return null;
    }
}
