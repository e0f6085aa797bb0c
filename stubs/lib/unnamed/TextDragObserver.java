package unnamed;

/** Stand-in name for foundation's TextDragObserver; compile-only: SelectionDragCallback. */
public interface TextDragObserver {
    void onDown(long point, SelectionAdjustment rule);

    void onStart();

    void onDrag(long delta);

    void onStop();

    void onCancel();

    void onEnd();
}
