package unnamed;

import java.util.Set;

import kotlin.collections.SetsKt;

/** Stand-in name for Compose's segment finder base (GraphemeBreaker extends it) and for kotlin.collections.SetsKt.setOf. */
public abstract class BreakIteratorBase {
    public static Set setOf(Object[] items) {
        return SetsKt.setOf(items);
    }

    public abstract int nextBoundary(int offset);

    public abstract int previousBoundary(int offset);
}
