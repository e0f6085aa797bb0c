package unnamed;

import kotlin.ranges.RangesKt;

/** Stand-in name for kotlin.ranges.RangesKt (until). */
public final class MapFactory {
    public static IndexRange until(int from, int to) {
        return new IndexRange(RangesKt.until(from, to));
    }
}
