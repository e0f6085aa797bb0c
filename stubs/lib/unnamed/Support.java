package unnamed;

/** Stand-in name for compose's packFloats (two floats in a long); compile-only: OffsetUtils. */
public final class Support {
    public static long packFloats(float first, float second) {
        return 0L;
    }

    /** androidx.collection's scatter-map helpers; compile-only: SnapshotObserver, which nothing builds. */
    public static HashTable newHashTable() {
        return new HashTable();
    }

    public static void putEntry(HashTable table, Object key, Object value) {
    }

    public static void removeEntry(HashTable table, Object key) {
    }
}
