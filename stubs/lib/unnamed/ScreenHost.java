package unnamed;

import kotlin.jvm.functions.Function2;

/** Stand-in name for foundation's LazyLayout (SubcomposeLayout over its state); compile-only: ScreenLambda kind 0, the tree's copy of LazyLayout's prefetch, which nothing builds. */
public final class ScreenHost {
    public static void render(PrefetchHolder holder, Operation modifier, Function2 measure, Composer composer, int changed) {
    }
}
