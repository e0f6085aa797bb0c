package unnamed;

/** Stand-in name for foundation's LazyLayoutMeasureScopeImpl; compile-only: LambdaContent kind 21, the tree's copy of LazyLayout's measure block, which nothing builds. */
public final class ItemMeasureScope {
    public ItemMeasureScope(LazyLayoutItemContentFactory factory, SubcomposeScope scope) {
    }
}
