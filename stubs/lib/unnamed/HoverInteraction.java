package unnamed;

/** Stand-in name for compose foundation's HoverInteraction (an Interaction); compile-only: DelegateHolder (its Exit), RippleInteractionCollector. */
public interface HoverInteraction extends Interaction {
    /** Stand-in name for compose foundation's HoverInteraction.Enter; compile-only: RippleInteractionCollector, DelegateHolder. */
    final class Enter implements Interaction {
    }
}
