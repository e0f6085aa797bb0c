package unnamed;

/** Stand-in name for compose foundation's Interaction; compile-only: ChatMessageCollector, RepositoryHolder. */
public interface Interaction {
}
