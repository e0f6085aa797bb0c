package unnamed;

/** Stand-in name for the ripple's hovered state; compile-only: ChatMessageCollector. */
public final class UserActiveState {
}
