package unnamed;

/** Stand-in name for the iterator of a sequence of matches (see SequenceIterator). */
public final class MatchIterator extends SequenceIterator {
    public MatchIterator(MapRecordsSequence sequence) {
        super(sequence);
    }
}
