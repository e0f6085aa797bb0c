package unnamed;

/** Stand-in name for the ripple's hovered state; compile-only: RippleInteractionCollector. */
public final class HoveredState {
}
