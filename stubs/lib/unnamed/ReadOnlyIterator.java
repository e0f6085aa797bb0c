package unnamed;

import java.util.Iterator;

/** Stand-in name for kotlin.collections.AbstractList's iterator; compile-only: ReadOnlyList. */
public class ReadOnlyIterator implements Iterator {
    public ReadOnlyIterator(ReadOnlyList list) {
    }

    @Override
    public boolean hasNext() {
        // Always false here; Kotlin's AbstractList iterator walks the list.
        return false;
    }

    @Override
    public Object next() {
        return null;
    }
}
