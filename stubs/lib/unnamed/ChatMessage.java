package unnamed;

/** Stand-in name for androidx.compose.foundation.interaction.Interaction; compile-only: RepositoryHolder, ChatMessageCollector. */
public interface ChatMessage {
}
