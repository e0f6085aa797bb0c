package unnamed;

/** Stand-in name for foundation's LazyLayoutSemanticState as a grid reports it; compile-only: GridSemanticState, which nothing builds. */
public interface VisibleItemsInfo {
    int itemCount();

    int firstVisibleItemIndex();

    int lastVisibleItemIndex();

    boolean hasVisibleItems();

    int visibleLineCount();
}
