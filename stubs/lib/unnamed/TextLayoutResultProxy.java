package unnamed;

/** Stand-in name for foundation's TextLayoutResultProxy; compile-only: SelectionDragCallback, SelectionUpdater. */
public final class TextLayoutResultProxy {
    public LayoutResult result;
    public LayoutCoords innerCoordinates;
    public LayoutCoords outerCoordinates;

    public long toInner(long position) {
        return position;
    }
}
