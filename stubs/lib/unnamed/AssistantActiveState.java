package unnamed;

/** Stand-in name for the ripple's focused state; compile-only: ChatMessageCollector. */
public final class AssistantActiveState {
}
