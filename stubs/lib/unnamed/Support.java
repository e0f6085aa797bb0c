package unnamed;

/** Stand-in name for androidx.collection's scatter-map helpers; compile-only: SnapshotObserver. */
public final class Support {
    public static HashTable newHashTable() {
        return new HashTable();
    }

    public static void putEntry(HashTable table, Object key, Object value) {
    }

    public static void removeEntry(HashTable table, Object key) {
    }
}
