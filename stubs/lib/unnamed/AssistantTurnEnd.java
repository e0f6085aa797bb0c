package unnamed;

/** Stand-in name for compose foundation's FocusInteraction.Unfocus (turnId: its Focus); compile-only: ChatMessageCollector. */
public final class AssistantTurnEnd implements Interaction {
    public Object turnId;
}
