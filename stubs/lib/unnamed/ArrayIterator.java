package unnamed;

import java.util.Iterator;

/** Stand-in name for kotlin.jvm.internal.ArrayIterator; compile-only: Headers. */
public final class ArrayIterator implements Iterator {
    public ArrayIterator(Object[] array) {
    }

    @Override
    public boolean hasNext() {
        // Always false here, unlike kotlin's ArrayIterator, which walks the array.
        return false;
    }

    @Override
    public Object next() {
        return null;
    }
}
