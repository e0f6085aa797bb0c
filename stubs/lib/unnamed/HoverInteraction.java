package unnamed;

/** Stand-in name for compose foundation's HoverInteraction (an Interaction); compile-only: DelegateHolder (its Exit), ChatMessageCollector. */
public interface HoverInteraction extends Interaction {
    /** Stand-in name for compose foundation's HoverInteraction.Enter; compile-only: ChatMessageCollector, DelegateHolder. */
    final class Enter implements Interaction {
    }
}
