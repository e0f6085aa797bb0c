package unnamed;

import java.util.Iterator;

import kotlin.collections.IntIterator;

/** Stand-in name for kotlin.ranges.IntProgressionIterator, with hasNext read as a field; IntSpanIterator is its other name. */
public class StepIterator implements Iterator {
    public final IntIterator source;
    public boolean hasNext;

    public StepIterator(IntIterator source) {
        this.source = source;
        this.hasNext = source.hasNext();
    }

    public int nextInt() {
        int value = this.source.nextInt();
        this.hasNext = this.source.hasNext();
        return value;
    }

    @Override
    public final boolean hasNext() {
        return this.hasNext;
    }

    @Override
    public final Object next() {
        return nextInt();
    }
}
