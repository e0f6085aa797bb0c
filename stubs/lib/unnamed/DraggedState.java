package unnamed;

/** Stand-in name for the ripple's dragged state; compile-only: RippleInteractionCollector. */
public final class DraggedState {
}
