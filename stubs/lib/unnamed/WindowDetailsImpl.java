package unnamed;

/** Stand-in name for ui's WindowInfoImpl (see WindowDetails); compile-only: SelectionUpdater. */
public abstract class WindowDetailsImpl extends WindowDetails {
    public boolean isWindowFocused() {
        return false;
    }
}
