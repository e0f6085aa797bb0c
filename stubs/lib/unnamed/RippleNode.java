package unnamed;

/** Stand-in name for compose ripple's RippleNode as the interaction collector drives it (hasValidSize: it has a size; pendingInteractions: pending presses); compile-only: RippleInteractionCollector. */
public final class RippleNode {
    public boolean hasValidSize;
    public java.util.List pendingInteractions;

    public void handlePressInteraction(PressInteraction press) {
    }

    public StateSnapshot currentState(boolean changed) {
        return null;
    }
}
