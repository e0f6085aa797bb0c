package unnamed;

/** Stand-in name for compose foundation's PressInteraction; compile-only: ChatMessageCollector, ElapsedTime. */
public interface PressInteraction {
}
