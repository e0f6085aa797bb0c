package unnamed;

import java.util.Iterator;

/** Stand-in name for the Sequence { iterator } lambda of kotlin's Iterator.asSequence (kind 1). */
public final class IteratorSource implements Sequence {
    public final Iterator iterator;
    public final byte kind;

    public IteratorSource(Iterator iterator, byte kind) {
        this.iterator = iterator;
        this.kind = kind;
    }

    @Override
    public Iterator<Object> iterator() {
        return iterator;
    }
}
