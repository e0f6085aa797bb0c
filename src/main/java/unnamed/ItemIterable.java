/*
 * Exposes a MapRecordsSequence as an Iterable; each iterator() call starts a new SequenceIterator
 * over the same source.
 */
package unnamed;

import java.util.Iterator;

public final class ItemIterable implements Iterable, KMutableList {
    public final MapRecordsSequence source;

    public ItemIterable(MapRecordsSequence source) {
        this.source = source;
    }

    @Override // java.lang.Iterable
    public final Iterator iterator() {
        return new SequenceIterator(this.source);
    }
}
