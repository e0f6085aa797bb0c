package unnamed;

/** Stand-in name for foundation's LazyLayoutPrefetchState as ScreenLambda kind 0 fills it (state, cache); compile-only: ScreenLambda kind 0, the tree's copy of LazyLayout's prefetch, which nothing builds. */
public final class PrefetchState {
    public ScreenState state;
    public FetchCache cache;
}
