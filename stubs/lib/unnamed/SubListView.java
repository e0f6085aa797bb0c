package unnamed;

import java.util.AbstractList;

/** Stand-in name for kotlin.collections.AbstractList's sub-list view; compile-only: ReadOnlyList. */
public final class SubListView extends AbstractList {
    public SubListView(ReadOnlyList list, int fromIndex, int toIndex) {
    }

    @Override
    public Object get(int index) {
        return null;
    }

    @Override
    public int size() {
        return 0;
    }
}
