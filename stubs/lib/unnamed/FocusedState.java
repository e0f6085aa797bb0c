package unnamed;

/** Stand-in name for the ripple's focused state; compile-only: RippleInteractionCollector. */
public final class FocusedState {
}
