package unnamed;

/** Stand-in name for compose foundation's DragInteraction.Stop (call: its Start); compile-only: ChatMessageCollector. */
public final class ToolCallEnd implements Interaction {
    public Object call;
}
