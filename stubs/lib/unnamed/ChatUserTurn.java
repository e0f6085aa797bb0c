package unnamed;

/** Stand-in name for compose foundation's HoverInteraction.Enter; compile-only: ChatMessageCollector, DelegateHolder. */
public final class ChatUserTurn implements Interaction {
}
