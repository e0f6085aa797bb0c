/*
 * Presents the keys of an ArrayMap as a live Set. Lookups, size, iteration and removals go
 * straight to the backing map, so a change made through either side shows in the other, while add
 * and addAll throw UnsupportedOperationException. Equality and hashing are computed from the keys
 * alone, so the view compares equal to another set holding the same keys.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public final class MapKeySet implements Set {
    /**
     * Backing map, which also holds the values. This view keeps no keys of its own.
     */
    public final ArrayMap map;

    public MapKeySet(ArrayMap map) {
        this.map = map;
    }

    @Override
    public final boolean add(Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection elements) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        this.map.clear();
    }

    @Override
    public final boolean contains(Object element) {
        return this.map.containsKey(element);
    }

    @Override
    public final boolean containsAll(Collection elements) {
        return this.map.containsAllKeys(elements);
    }

    @Override
    public final boolean equals(Object other) {
        ArrayMap map = this.map;
        // A Set with the same size whose elements are all keys of the map counts as equal. A
        // NullPointerException or ClassCastException thrown during that check yields false.
        if (this != other) {
            if (other instanceof Set) {
                Set set = (Set) other;

                try {
                    if (map.size == set.size() && map.containsAllKeys(set)) {
                        return true;
                    }
                } catch (NullPointerException | ClassCastException exception) {
                }
            }

            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        SimpleArrayMap map = this.map;
        int hash = 0;

        // Sums the key hashes, with null counting as 0, so the result is the same whatever order
        // the keys are stored in.
        for (int i = map.size - 1; i >= 0; --i) {
            Object key = map.elementAt(i);
            hash += key == null ? 0 : key.hashCode();
        }

        return hash;
    }

    @Override
    public final boolean isEmpty() {
        return this.map.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        return new KeyIterator(this.map, (byte) 0);
    }

    @Override
    public final boolean remove(Object element) {
        SimpleArrayMap map = this.map;
        // indexOf finds the key's slot, and removeAt drops the key together with its value.
        int index = map.indexOf(element);
        if (index >= 0) {
            map.removeAt(index);
            return true;
        }
        return false;
    }

    @Override
    public final boolean removeAll(Collection elements) {
        return this.map.removeAllKeys(elements);
    }

    @Override
    public final boolean retainAll(Collection elements) {
        SimpleArrayMap retained = this.map;
        int original = retained.size;

        // Walks from the end so that removeAt, which shifts later entries down, never moves an
        // entry that has not been checked yet. The result compares sizes: with 5 keys and 2 kept
        // it returns true, and keeping all 5 returns false.
        for (int i = original - 1; i >= 0; --i) {
            if (!elements.contains(retained.elementAt(i))) {
                retained.removeAt(i);
            }
        }

        return original != retained.size;
    }

    @Override
    public final int size() {
        return this.map.size;
    }

    @Override
    public final Object[] toArray(Object[] array) {
        SimpleArrayMap keyValueStore = this.map;
        int size = keyValueStore.size;
        // An array that is too short is replaced by a new one of the same component type and exact
        // size. A longer array gets null written just after the last key, as
        // Collection.toArray(T[]) requires.
        if (array.length < size) {
            array = (Object[]) Array.
                    newInstance(array.getClass().getComponentType(), size);
        }

        for (int i = 0; i < size; ++i) {
            array[i] = keyValueStore.elementAt(i);
        }

        if (array.length > size) {
            array[size] = null;
        }

        return array;
    }

    @Override
    public final Object[] toArray() {
        SimpleArrayMap keyValueStore = this.map;
        int size = keyValueStore.size;
        Object[] array = new Object[size];

        for (int i = 0; i < size; ++i) {
            array[i] = keyValueStore.elementAt(i);
        }

        return array;
    }
}
