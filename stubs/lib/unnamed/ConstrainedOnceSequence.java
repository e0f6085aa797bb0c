package unnamed;

import java.util.Iterator;

import kotlin.sequences.SequencesKt;

/** Stand-in name for kotlin's ConstrainedOnceSequence: a sequence that can be iterated only once. */
public final class ConstrainedOnceSequence implements Sequence {
    public final kotlin.sequences.Sequence<Object> once;

    public ConstrainedOnceSequence(Sequence source) {
        this.once = SequencesKt.constrainOnce(source);
    }

    @Override
    public Iterator<Object> iterator() {
        return once.iterator();
    }
}
