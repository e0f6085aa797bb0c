package unnamed;

/** Stand-in name for ui's WindowInfoImpl (see WindowInfo); compile-only: SelectionUpdater. */
public abstract class WindowInfoImpl extends WindowInfo {
    public boolean isWindowFocused() {
        return false;
    }
}
