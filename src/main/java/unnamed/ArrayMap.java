/*
 * Extends the array-backed map with the `java.util.Map` view methods and bulk operations. The
 * entry, key and value views are each built lazily on first request and then cached in a field, so
 * every later call returns the same object. `putAll` grows the backing arrays once for the
 * combined size before inserting. The key-collection helpers call the superclass lookup and
 * removal one element at a time.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Map;
import java.util.Set;

public final class ArrayMap extends SimpleArrayMap implements Map {
    public EntrySetView entrySetView;
    public MapKeySet keySetView;
    public ValuesView valuesView;

    @Override
    public final Set entrySet() {
        // Builds the view on first call only; later calls return the cached instance, which reads
        // this map's current contents.
        EntrySetView view = this.entrySetView;
        if (view == null) {
            view = new EntrySetView(this);
            this.entrySetView = view;
        }

        return view;
    }

    /**
     * Stops at the first missing key; an empty collection yields true.
     */
    public final boolean containsAllKeys(Collection elements) {
        for (Object element : elements) {
            if (!super.containsKey(element)) {
                return false;
            }
        }

        return true;
    }

    public final boolean removeAllKeys(Collection elements) {
        // Compares sizes rather than tracking each removal, so absent keys and repeated elements
        // in the collection are harmless.
        int oldSize = this.size;
        for (Object element : elements) {
            super.remove(element);
        }

        return oldSize != this.size;
    }

    @Override
    public final Set keySet() {
        MapKeySet view = this.keySetView;
        if (view == null) {
            view = new MapKeySet(this);
            this.keySetView = view;
        }

        return view;
    }

    @Override
    public final void putAll(Map from) {
        int oldSize = this.size;
        // Upper bound that assumes no shared keys, e.g. size 3 plus 4 incoming gives 7 hash slots
        // and 14 array slots, two per entry.
        int newSize = oldSize + from.size();
        int modCount = this.size;
        int[] hashes = this.hashes;
        if (hashes.length < newSize) {
            this.hashes = Arrays.copyOf(hashes, newSize);
            array = Arrays.copyOf(array, newSize * 2);
        }

        // Existing keys are overwritten by `put`, so the final size can be below `newSize`.
        if (this.size == modCount) {
            for (Map.Entry entry : (Set<Map.Entry>) from.entrySet()) {
                this.put(entry.getKey(), entry.getValue());
            }
            return;
        }

        // the size changed while the storage was being grown
        Checks.throwConcurrentModification();
    }

    @Override
    public final Collection values() {
        ValuesView view = this.valuesView;
        if (view == null) {
            view = new ValuesView(this);
            this.valuesView = view;
        }

        return view;
    }
}
