package unnamed;

/** Stand-in name for compose ripple's RippleNode as the interaction collector drives it (active: it has a size; pendingInteractions: pending presses); compile-only: RippleInteractionCollector. */
public final class RippleNode {
    public boolean active;
    public java.util.List pendingInteractions;

    public void handlePressInteraction(PressInteraction message) {
    }

    public StateSnapshot currentState(boolean changed) {
        return null;
    }
}
