package unnamed;

/** Stand-in name for foundation's cached lazy item content; compile-only: LambdaContent kind 20, the tree's copy of LazyLayout's item content, which nothing builds. */
public final class CachedItem {
    public int index;
    public Object key;
}
