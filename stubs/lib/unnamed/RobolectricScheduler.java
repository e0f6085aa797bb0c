package unnamed;

/** Stand-in name for foundation's prefetch scheduler under Robolectric; compile-only: ScreenLambda kind 0, the tree's copy of LazyLayout's prefetch, which nothing builds. */
public final class RobolectricScheduler implements PrefetchScheduler {
}
