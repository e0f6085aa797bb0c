package unnamed;

/** Stand-in name for foundation's SkippableItem; compile-only: LambdaContent kind 20, the tree's copy of LazyLayout's item content, which nothing builds. */
public final class SkippableItem {
    public static void itemContent(LazyLayoutItemProvider provider, Object stateHolder, int index, Object key, Composer composer, int changed) {
    }
}
