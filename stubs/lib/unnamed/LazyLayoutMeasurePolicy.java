package unnamed;

/** Stand-in name for foundation's LazyLayoutMeasurePolicy; compile-only: LambdaContent kind 21, the tree's copy of LazyLayout's measure block, which nothing builds. */
public interface LazyLayoutMeasurePolicy {
    Object measure(LazyLayoutMeasureScopeImpl scope, long constraints);
}
