package unnamed;

/** Stand-in name for a placeholder's animation spec; compile-only: ScreenLambda's default kind, the tree's copy of a placeholder (shimmer) modifier, which nothing builds. */
public final class ShimmerSpec {
    public long type;
}
