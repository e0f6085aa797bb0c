package unnamed;

/** Stand-in name for the animation state a copied frame loop updates; compile-only: DrawLoopCallback, which nothing builds. */
public class FrameCollector {
}
