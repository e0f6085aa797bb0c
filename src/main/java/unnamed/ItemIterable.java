package unnamed;

import java.util.Iterator;

public final class ItemIterable implements Iterable, Named {
    public final MapRecordsSequence source;

    public ItemIterable(MapRecordsSequence matchSequence) {
        this.source = matchSequence;
    }

    @Override // java.lang.Iterable
    public final Iterator iterator() {
        // Each call starts a new iterator over the same source.
        return new MatchIterator(this.source);
    }
}
