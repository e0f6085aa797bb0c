package unnamed;

/** Stand-in name for the Choreographer-backed frame clock a copied frame callback belongs to; compile-only: FrameCallback, which nothing builds. */
public class FrameScheduler {
}
