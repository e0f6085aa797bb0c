package unnamed;

/** Stand-in name for foundation's AndroidPrefetchScheduler (one per view); compile-only: ScreenLambda kind 0, the tree's copy of LazyLayout's prefetch, which nothing builds. */
public final class AndroidPrefetchScheduler implements PrefetchScheduler {
    public AndroidPrefetchScheduler(android.view.View view) {
    }
}
