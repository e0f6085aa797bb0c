package unnamed;

/** Stand-in name for androidx.compose.ui.layout.LayoutCoordinates (see LayoutCoordinates) with the members SelectionUpdater's copy reads; compile-only: SelectionUpdater. */
public interface LayoutCoords extends LayoutCoordinates {
    boolean isAttached();

    Rect boundsOf(LayoutCoords source, boolean clipBounds);
}
