package unnamed;

/** Stand-in name for the animation data a copied frame loop reads each frame; compile-only: DrawLoopCallback, which nothing builds. */
public class FrameState {
}
