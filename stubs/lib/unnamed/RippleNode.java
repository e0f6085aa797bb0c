package unnamed;

/** Stand-in name for compose ripple's RippleNode as the interaction collector drives it (active: it has a size; messageSink: pending presses); compile-only: ChatMessageCollector. */
public final class RippleNode {
    public boolean active;
    public java.util.List messageSink;

    public void handleUserMessage(PressInteraction message) {
    }

    public StateSnapshot currentState(boolean changed) {
        return null;
    }
}
