package unnamed;

/** Stand-in name for foundation's LazyLayoutMeasureScopeImpl; compile-only: LambdaContent kind 21, the tree's copy of LazyLayout's measure block, which nothing builds. */
public final class LazyLayoutMeasureScopeImpl {
    public LazyLayoutMeasureScopeImpl(LazyLayoutItemContentFactory factory, SubcomposeScope scope) {
    }
}
