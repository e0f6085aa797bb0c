/*
 * Each operation comes in two forms, one for each index convention, and all of them read and write
 * the backing list directly. Example: at position 2, kind 1 stores 2 and next() returns element 2,
 * then stores 3. Kind 0 stores 1, steps up to 2 and returns element 2.
 */
package unnamed;

import java.util.List;
import java.util.ListIterator;

/**
 * List iterator over a backing [List] that writes changes through to it.
 * Kind 1 keeps the index of the next element; any other kind keeps the index of the
 * element last returned.
 */
public final class ListCursor implements ListIterator, KMutableList {
    public final byte kind;
    public final List list;
    public int index;

    /**
     * Kind 0 stores index - 1, so a cursor created at 0 starts at -1, before the first element.
     */
    public ListCursor(List list, int index, byte kind) {
        this.kind = kind;
        switch (kind) {
            case 1:
                this.list = list;
                this.index = index;
                return;
            default:
                this.list = list;
                this.index = index - 1;
                return;
        }
    }

    @Override public void add(Object element) {
        switch (kind) {
            case 0:
                // Kind 0 inserts just after the last returned element and moves onto the new one.
                list.add(++index, element);
                return;
            default:
                list.add(index, element);
                index++;
                return;
        }
    }

    @Override public boolean hasNext() {
        switch (kind) {
            case 0:
                // Kind 0's index trails the next element by one, hence size() - 1: with three
                // elements and index 1, element 2 remains.
                return index < list.size() - 1;
            default:
                return index < list.size();
        }
    }

    @Override public boolean hasPrevious() {
        switch (kind) {
            case 0:
                return index >= 0;
            default:
                return index > 0;
        }
    }

    @Override public Object next() {
        switch (kind) {
            case 0:
                return list.get(++index);
            default:
                return list.get(index++);
        }
    }

    @Override public int nextIndex() {
        switch (kind) {
            case 0:
                return index + 1;
            default:
                return index;
        }
    }

    @Override public Object previous() {
        switch (kind) {
            case 0:
                return list.get(index--);
            default:
                return list.get(--index);
        }
    }

    @Override public int previousIndex() {
        switch (kind) {
            case 0:
                return index;
            default:
                return index - 1;
        }
    }

    @Override public void remove() {
        switch (kind) {
            case 0:
                // Kind 0 removes the current element and steps back, so the next next() returns
                // the element that followed it.
                list.remove(index);
                index--;
                return;
            default:
                // Kind 1 removes the element just before the cursor and moves the cursor back onto
                // its place.
                list.remove(--index);
                return;
        }
    }

    @Override public void set(Object element) {
        switch (kind) {
            case 0:
                list.set(index, element);
                return;
            default:
                // Kind 1 replaces the element just before the cursor, the one next() returned.
                list.set(index - 1, element);
                return;
        }
    }
}
