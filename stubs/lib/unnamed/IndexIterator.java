package unnamed;

import kotlin.collections.IntIterator;

/** Stand-in name for kotlin.ranges.IntProgressionIterator (see StepIterator). */
public class IndexIterator extends StepIterator {
    public IndexIterator(IntIterator source) {
        super(source);
    }
}
