package unnamed;

import java.util.List;

/** Stand-in name for foundation's LazyGridLayoutInfo; compile-only: GridSemanticState. */
public abstract class LazyGridLayoutInfo {
    public List visibleItems;
    public int totalItemsCount;
    public LayoutOrientation orientation;
    public int mainAxisSpacing;

    public long viewportSize() {
        return 0L;
    }
}
