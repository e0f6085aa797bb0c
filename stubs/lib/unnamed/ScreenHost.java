package unnamed;

/** Stand-in name for foundation's LazyLayout (SubcomposeLayout over its state); compile-only: ScreenLambda kind 0, the tree's copy of LazyLayout's prefetch, which nothing builds. */
public final class ScreenHost {
    public static void render(PrefetchHolder holder, Operation modifier, TwoArgBlock measure, Composer composer, int changed) {
    }
}
