package unnamed;

/** Stand-in name for foundation's TextFieldSelectionManager (see SelectionState) with the drag members; compile-only: SelectionDragCallback, SelectionUpdater, the tree's copies of the text field's handle drag and layout callbacks, which nothing builds. */
public abstract class SelectionManager extends SelectionState {
    public LegacyTextFieldState state;
    public long dragBeginPosition;
    public long dragTotalDistance;
    public int previousRawDragOffset;

    public TextFieldValue getValue() {
        return null;
    }

    public Point getCurrentDragPosition() {
        return null;
    }

    public void setCurrentDragPosition(Point position) {
    }

    public void setDraggingHandle(Handle handle) {
    }

    public long getHandlePosition(boolean isStart) {
        return 0L;
    }

    public void showSelectionToolbar() {
    }

    public void hideSelectionToolbar() {
    }

    public void updateFloatingToolbar(boolean show) {
    }

    public void updateSelection(TextFieldValue value, long position, boolean isStartOfSelection, boolean isStartHandle, SelectionAdjustment adjustment, boolean isTouchBasedSelection, HapticFeedbackType feedback) {
    }
}
