package unnamed;

/** Stand-in name for foundation's LazyLayoutItemContentFactory; compile-only: LambdaContent kind 20 and 21, the tree's copy of LazyLayout's item content, which nothing builds. */
public final class LazyLayoutItemContentFactory {
    public java.util.function.Supplier providerSource;
    public Object stateHolder;
}
