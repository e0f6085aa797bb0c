package unnamed;

import kotlin.collections.IntIterator;

/** Stand-in name for kotlin.ranges.IntProgressionIterator (see StepIterator), with hasNext read as hasMore. */
public final class IndexRangeIterator extends StepIterator {
    public boolean hasMore;

    public IndexRangeIterator(IntIterator source) {
        super(source);
        this.hasMore = this.hasNext;
    }

    @Override
    public int nextInt() {
        int value = super.nextInt();
        this.hasMore = this.hasNext;
        return value;
    }
}
