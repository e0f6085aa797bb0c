/*
 * Abstract mutable list whose final size() and remove(int) delegate to innerSize() and
 * removeAt(int), so subclasses implement those two along with AbstractList's get(int).
 */
package unnamed;

import java.util.AbstractList;
import java.util.List;

public abstract class IndexedList extends AbstractList implements List, KMutableList {
    public IndexedList() {
    }

    @Override
    public final Object remove(int index) {
        return removeAt(index);
    }

    @Override
    public final int size()
    {
        return innerSize();
    }

    public abstract int innerSize();
    public abstract Object removeAt(int index);

    public IndexedList(int capacity) {
    }
}
