package unnamed;

/** Stand-in name for androidx.compose.ui.layout.LayoutCoordinates: positions are packed Offsets. */
public interface LayoutCoordinates {
    long localToRoot(long position);
}
