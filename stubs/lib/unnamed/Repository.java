package unnamed;

/** Stand-in name for compose foundation's DragInteraction.Start; compile-only: ChatMessageCollector, RepositoryHolder. */
public final class Repository implements Interaction {
}
