package unnamed;

/** Stand-in name for compose foundation's HoverInteraction (an Interaction); compile-only: HoverExit (its Exit), RippleInteractionCollector. */
public interface HoverInteraction extends Interaction {
    /** Stand-in name for compose foundation's HoverInteraction.Enter; compile-only: RippleInteractionCollector, HoverExit. */
    final class Enter implements Interaction {
    }
}
