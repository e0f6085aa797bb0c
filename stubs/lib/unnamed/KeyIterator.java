package unnamed;

/** Stand-in name for androidx.collection.ArrayMap's key/value iterator; compile-only: MapKeySet. */
public final class KeyIterator implements java.util.Iterator {
    public KeyIterator(ArrayMap map, byte kind) {
    }

    @Override
    public boolean hasNext() {
        return false;
    }

    @Override
    public Object next() {
        return null;
    }
}
