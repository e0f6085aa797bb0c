package unnamed;

/** Stand-in name for a LazyLayout's item provider lambda; compile-only: ScreenLambda kind 0, the tree's copy of LazyLayout's prefetch, which nothing builds. */
public final class ScreenHandler {
}
