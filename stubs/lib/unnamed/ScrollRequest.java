package unnamed;

/** Stand-in name for compose foundation's an Interaction type after which the collector launches one more state task; compile-only: RippleInteractionCollector. */
public final class ScrollRequest implements Interaction {
}
