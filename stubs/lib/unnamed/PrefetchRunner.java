package unnamed;

/** Stand-in name for a LazyLayout's DisposableEffect block; compile-only: ScreenLambda kind 0, the tree's copy of LazyLayout's prefetch, which nothing builds. */
public final class PrefetchRunner implements OneArgBlock {
    public PrefetchRunner(ScreenSource source, ScreenState state, PrefetchHolder holder, PrefetchScheduler planner, byte kind) {
    }
    
    @Override
    public Object invoke(Object scope) {
        return null;
    }
}
