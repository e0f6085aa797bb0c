package unnamed;

/** Stand-in name for ui's ContentDrawScope as the copied graphics-layer modifier draws into it; compile-only: BlockLayerModifier, which nothing builds. */
public class DrawTarget {
}
