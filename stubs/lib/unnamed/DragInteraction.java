package unnamed;

/** Stand-in name for compose foundation's DragInteraction; compile-only: ChatMessageCollector, RepositoryHolder. */
public interface DragInteraction extends Interaction {
    /** Stand-in name for compose foundation's DragInteraction.Start; compile-only: ChatMessageCollector, RepositoryHolder. */
    final class Start implements Interaction {
    }

    /** Stand-in name for compose foundation's DragInteraction.Stop (start: its Start); compile-only: ChatMessageCollector. */
    final class Stop implements Interaction {
        public Object start;
    }
}
