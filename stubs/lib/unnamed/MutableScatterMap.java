package unnamed;

/** Stand-in name for androidx.collection's MutableScatterMap; compile-only: SnapshotObserver. */
public final class MutableScatterMap {
    public Object[] keys = new Object[0];
    public Object[] values = new Object[0];

    /**
     * Always null here, unlike androidx.collection's map, which returns the value stored under the
     * key.
     */
    public Object get(Object key) {
        return null;
    }

    public int findInsertIndex(Object key) {
        return 0;
    }

    public void remove(Object key) {
    }

    public void clear() {
    }
}
