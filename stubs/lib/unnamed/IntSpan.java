/*
 * Copies the range's bounds once and iterates through the real range's own iterator.
 */
package unnamed;

import java.util.Iterator;

import kotlin.ranges.IntRange;

/** Stand-in name for kotlin.ranges.IntRange: first..last, both inclusive. */
public final class IntSpan implements Iterable {
    public final IntRange range;
    public final int first;
    public final int last;
    public final int start;

    public IntSpan(IntRange range) {
        this.range = range;
        this.first = range.getFirst();
        this.last = range.getLast();
        this.start = range.getStart();
    }

    @Override
    public Iterator iterator() {
        return new IntSpanIterator(this.range.iterator());
    }
}
