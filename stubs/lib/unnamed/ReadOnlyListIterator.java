package unnamed;

import java.util.ListIterator;

/** Stand-in name for kotlin.collections.AbstractList's list iterator; compile-only: ReadOnlyList. */
public final class ReadOnlyListIterator extends ReadOnlyIterator implements ListIterator {
    public ReadOnlyListIterator(ReadOnlyList list, int index) {
        super(list);
    }

    @Override
    public boolean hasPrevious() {
        return false;
    }

    @Override
    public Object previous() {
        return null;
    }

    @Override
    public int nextIndex() {
        return 0;
    }

    @Override
    public int previousIndex() {
        return 0;
    }

    /**
     * Does nothing here; Kotlin's read-only list iterator throws UnsupportedOperationException.
     */
    @Override
    public void remove() {
    }

    @Override
    public void set(Object element) {
    }

    @Override
    public void add(Object element) {
    }
}
