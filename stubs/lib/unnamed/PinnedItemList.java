package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stand-in name for foundation's LazyLayoutPinnedItemList; compile-only: PinnableItem, the tree's copy of a pinnable lazy item, which nothing builds. */
public final class PinnedItemList {
    public final List pinnedItems = new ArrayList();
}
