package unnamed;

/** Stand-in name for androidx.collection.ArrayMap's values view; compile-only: ArrayMap. */
public final class ValuesView extends java.util.AbstractCollection {
    public ValuesView(ArrayMap map) {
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
