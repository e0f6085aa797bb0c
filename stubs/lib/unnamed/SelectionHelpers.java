package unnamed;

/** Stand-in name for foundation's isSelectionHandleInVisibleBound; compile-only: SelectionUpdater. */
public final class SelectionHelpers {
    public static boolean isHandleVisible(SelectionManager manager, boolean isStartHandle) {
        return false;
    }
}
