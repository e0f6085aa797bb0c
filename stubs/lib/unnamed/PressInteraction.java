package unnamed;

/** Stand-in name for compose foundation's PressInteraction; compile-only: RippleInteractionCollector, ElapsedTime. */
public interface PressInteraction {
}
