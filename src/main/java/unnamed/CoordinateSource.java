/*
 * Gives the root node plus a long position and Rect bounds for layout coordinates.
 */
package unnamed;

public interface CoordinateSource {
    RootNode getRoot();

    long positionOf(LayoutCoordinates position);

    Rect boundsOf(LayoutCoordinates position);
}
