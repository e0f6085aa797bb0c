package unnamed;

/** Stand-in name for the lambda that hands a text field's transform matrix to the input service; compile-only: SelectionUpdater. */
public final class CoordinatesCallback {
    public CoordinatesCallback(LayoutCoords coordinates, byte kind) {
    }
}
