package unnamed;

/** Stand-in name for compose foundation's Interaction; compile-only: RippleInteractionCollector, DragCancel. */
public interface Interaction {
}
