package unnamed;

import java.util.Iterator;

import kotlin.ranges.IntRange;

/** Stand-in name for kotlin.ranges.IntRange (as IntSpan), iterated by IntSpanIterator. */
public final class IndexRange implements Iterable {
    public final IntRange range;

    public IndexRange(IntRange range) {
        this.range = range;
    }

    @Override
    public Iterator iterator() {
        return new IntSpanIterator(this.range.iterator());
    }
}
