package unnamed;

/** Stand-in name for a LazyLayout's State of its item provider; compile-only: ScreenLambda kind 0, the tree's copy of LazyLayout's prefetch, which nothing builds. */
public final class ObservableState {
}
