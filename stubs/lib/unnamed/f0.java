package unnamed;

import java.util.List;

/** Stand-in name for the persistent list a SnapshotStateList holds: read-only; a() is its size. */
public final class f0 extends IndexedList {
    public final List items;

    public f0(List items) {
        this.items = items;
    }

    public int a() {
        return items.size();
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
