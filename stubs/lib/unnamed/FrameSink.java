package unnamed;

/** Stand-in name for the animation scope a copied frame loop reports to; compile-only: DrawLoopCallback, which nothing builds. */
public class FrameSink {
}
