package unnamed;

/** Stand-in name for foundation's TextDragObserver; compile-only: SelectionDragCallback. */
public interface DragObserver {
    void onDown(long point, AdjustmentRule rule);

    void onStart();

    void onDrag(long delta);

    void onStop();

    void onCancel();

    void onEnd();
}
