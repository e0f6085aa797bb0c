package unnamed;

/** Stand-in name for androidx.collection.SimpleArrayMap (the base of the copied ArrayMap); compile-only: ArrayMap, EntryCursor. */
public class SimpleArrayMap {
    public int size;

    public Object keyAt(int index) {
        return null;
    }

    public Object valueAt(int index) {
        return null;
    }

    public Object setValueAt(int index, Object value) {
        return null;
    }

    public Object removeAt(int index) {
        return null;
    }

    /** compile-only: ArrayMap, MapKeySet. */
    public int[] hashes;
    public Object[] array;

    /**
     * Unlike androidx.collection's SimpleArrayMap, this stub stores nothing: size() gives 0, get
     * null, and put keeps no pair.
     */
    public int size() {
        return 0;
    }

    public boolean isEmpty() {
        return true;
    }

    public boolean containsKey(Object key) {
        return false;
    }

    public boolean containsValue(Object value) {
        return false;
    }

    public Object get(Object key) {
        return null;
    }

    public Object put(Object key, Object value) {
        return null;
    }

    public Object remove(Object key) {
        return null;
    }

    public void clear() {
    }

    public int indexOf(Object key) {
        return -1;
    }

    public Object elementAt(int index) {
        return null;
    }
}
