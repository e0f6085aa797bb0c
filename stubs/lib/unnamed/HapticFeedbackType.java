package unnamed;

/** Stand-in name for ui's HapticFeedbackType; compile-only: SelectionDragCallback. */
public final class HapticFeedbackType {
    public HapticFeedbackType(int value) {
    }
}
