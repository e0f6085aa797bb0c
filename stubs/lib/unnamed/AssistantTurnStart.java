package unnamed;

/** Stand-in name for compose foundation's FocusInteraction.Focus; compile-only: ChatMessageCollector. */
public final class AssistantTurnStart implements Interaction {
}
