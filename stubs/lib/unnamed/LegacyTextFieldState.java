package unnamed;

/** Stand-in name for foundation's LegacyTextFieldState; compile-only: SelectionDragCallback, SelectionUpdater. */
public abstract class LegacyTextFieldState {
    public TextInputSession inputSession;
    public LayoutCoords layoutCoordinates;
    public StateValue showCursorHandle;
    public MutableState showFloatingToolbar;
    public MutableState showSelectionHandleStart;
    public MutableState showSelectionHandleEnd;
    public MutableState touchMode;

    /**
     * Always null here, unlike foundation's, which starts at HandleState.None.
     */
    public HandleState getHandleState() {
        return null;
    }

    public TextLayoutResultProxy getLayoutResult() {
        return null;
    }

    public boolean hasFocus() {
        return false;
    }
}
