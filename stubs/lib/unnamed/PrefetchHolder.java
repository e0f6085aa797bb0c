package unnamed;

/** Stand-in name for foundation's SubcomposeLayoutState of a LazyLayout; compile-only: ScreenLambda kind 0, the tree's copy of LazyLayout's prefetch, which nothing builds. */
public final class PrefetchHolder {
    public PrefetchHolder(PrefetchState state) {
    }
}
