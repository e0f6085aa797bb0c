package unnamed;

import java.util.Iterator;

import kotlin.sequences.Sequence;

/** Stand-in name for kotlin.sequences.Sequence (here the lazy matches of Ref.findAll). */
public final class MapRecordsSequence implements Sequence {
    public final Sequence source;

    public MapRecordsSequence(Sequence source) {
        this.source = source;
    }

    @Override
    public Iterator iterator() {
        return this.source.iterator();
    }
}
