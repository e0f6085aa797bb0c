package unnamed;

/** Stand-in name for a placeholder's shape; compile-only: ScreenLambda's default kind, the tree's copy of a placeholder (shimmer) modifier, which nothing builds. */
public final class ShapeSpec {
}
