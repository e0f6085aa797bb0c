package unnamed;

/** Stand-in name for foundation's LazyLayoutItemProvider; compile-only: LambdaContent kind 20, the tree's copy of LazyLayout's item content, which nothing builds. */
public interface LazyLayoutItemProvider {
    int itemCount();
    
    Object keyAt(int index);
    
    int indexOf(Object key);
}
