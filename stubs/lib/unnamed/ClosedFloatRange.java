package unnamed;

/** Stand-in name for kotlin.ranges' closed Float range (start..endInclusive); compile-only: ProgressBarRangeInfo. */
public final class ClosedFloatRange {
    public ClosedFloatRange(float start, float endInclusive) {
    }
}
