package unnamed;

import kotlin.ranges.RangesKt;

/** Stand-in name for kotlin.ranges.RangesKt. */
public final class Ranges {
    public static IntSpan until(int from, int to) {
        return new IntSpan(RangesKt.until(from, to));
    }
}
