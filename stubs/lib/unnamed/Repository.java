package unnamed;

/** Stand-in name for an Interaction that a later one (RepositoryHolder) ends; compile-only: RepositoryHolder, ChatMessageCollector. */
public class Repository implements ChatMessage {
}
