package unnamed;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/** Stand-in name for kotlin.sequences.Sequence (here the lazy matches of RegexPattern.findAll). */
public final class MapRecordsSequence implements Sequence {
    public final Sequence source;

    public MapRecordsSequence(Sequence source) {
        this.source = source;
    }

    /** source with each element put through transform (kotlin's Sequence.map). */
    public MapRecordsSequence(Sequence source, Function1 transform, byte kind) {
        this.source = SequencesKt.map(source, transform);
    }

    @Override
    public Iterator iterator() {
        return this.source.iterator();
    }
}
