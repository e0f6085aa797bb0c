package unnamed;

import java.util.Iterator;

/** Stand-in name for the iterator of a kotlin.sequences.Sequence; LineIterator is its other name. */
public class SequenceIterator implements Iterator {
    public final Iterator source;

    public SequenceIterator(MapRecordsSequence sequence) {
        this.source = sequence.iterator();
    }

    public SequenceIterator(Iterator source) {
        this.source = source;
    }

    @Override
    public final boolean hasNext() {
        return this.source.hasNext();
    }

    @Override
    public final Object next() {
        return this.source.next();
    }
}
