package unnamed;

/** Stand-in name for androidx.collection.ArrayMap's entry set view; compile-only: ArrayMap. */
public final class EntrySetView extends java.util.AbstractSet {
    public EntrySetView(ArrayMap map) {
    }

    @Override
    public java.util.Iterator iterator() {
        return null;
    }

    @Override
    public int size() {
        return 0;
    }
}
