package unnamed;

/** Stand-in name for the ripple's dragged state; compile-only: ChatMessageCollector. */
public final class ToolActiveState {
}
