/*
 * Declares queries on an indexed run of items: counts, first and last index, offsets, key, items,
 * and a range replacement.
 */
package unnamed;

import java.util.List;

public interface IndexedSpan {
    void replaceRange(int start, int end, int delta);
    long offsetAt(int visibleIdx);

    int size();

    int count();
    int lastIndex();
    void reset();
    List getItems();
    int getIndex();

    Object getKey();
    int firstIndex();
}
