package unnamed;

/** Stand-in name for compose foundation's Interaction (despite the name); compile-only: ChatMessageCollector, RepositoryHolder. */
public interface ChatMessage {
}
