package unnamed;

/** Stand-in name for foundation's PrefetchScheduler; compile-only: ScreenLambda kind 0, the tree's copy of LazyLayout's prefetch, which nothing builds. */
public interface PrefetchScheduler {
}
