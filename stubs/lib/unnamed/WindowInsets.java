package unnamed;

/** Stand-in name for foundation's WindowInsets; compile-only: LambdaContent kind 9, the tree's copy of a top bar row, which nothing builds. */
public final class WindowInsets {
}
