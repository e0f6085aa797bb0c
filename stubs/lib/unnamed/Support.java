package unnamed;

/** Stand-in name for compose's packFloats (two floats in a long); compile-only: OffsetUtils. */
public final class Support {
    public static long packFloats(float first, float second) {
        return 0L;
    }

    /** androidx.collection's scatter-map helpers; compile-only: SnapshotObserver, which nothing builds. */
    public static MutableScatterMap newHashTable() {
        return new MutableScatterMap();
    }

    public static void putEntry(MutableScatterMap table, Object key, Object value) {
    }

    public static void removeEntry(MutableScatterMap table, Object key) {
    }
}
