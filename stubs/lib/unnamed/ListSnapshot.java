package unnamed;

import java.util.List;

/** Stand-in name for SnapshotStateList's readable record: the list as it is now (c and backing are its two names). */
public final class ListSnapshot {
    public final IndexedList c;
    public final IndexedList backing;

    public ListSnapshot(SnapshotStateList list) {
        this.c = new Items(list.real.toList());
        this.backing = c;
    }

    /** The persistent list a SnapshotStateList holds: read-only. */
    private static final class Items extends IndexedList {
        private final List items;

        Items(List items) {
            this.items = items;
        }

        @Override
        public Object get(int index) {
            return items.get(index);
        }

        @Override
        public int innerSize() {
            return items.size();
        }

        @Override
        public Object removeAt(int index) {
            throw new UnsupportedOperationException();
        }
    }
}
