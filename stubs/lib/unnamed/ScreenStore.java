package unnamed;

/** Stand-in name for runtime's SaveableStateHolder as a LazyLayout holds it; compile-only: ScreenLambda kind 0, the tree's copy of LazyLayout's prefetch, which nothing builds. */
public final class ScreenStore {
}
