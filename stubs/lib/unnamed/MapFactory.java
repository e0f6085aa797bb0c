package unnamed;

import kotlin.ranges.RangesKt;

/** Stand-in name for kotlin.ranges.RangesKt (until). */
public final class MapFactory {
    public static IntSpan until(int from, int to) {
        return new IntSpan(RangesKt.until(from, to));
    }
}
