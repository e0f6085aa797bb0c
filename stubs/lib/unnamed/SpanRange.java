package unnamed;

/**
 * Stand-in name for AnnotatedString.Builder's MutableRange: a range whose end is set when its
 * span is popped (Integer.MIN_VALUE until then); resolve gives the finished TaggedRange.
 */
public final class SpanRange {
    public final Object item;
    public final int start;
    public int end;
    public final String tag;

    public SpanRange(int start, int end, Object item, String tag) {
        this.item = item;
        this.start = start;
        this.end = end;
        this.tag = tag;
    }

    /** MutableRange(item, start, end = MIN_VALUE, tag = ""): bit 2 of defaults leaves end open, bit 3 the tag empty. */
    public SpanRange(Object item, int start, int end, int defaults) {
        this(start, (defaults & 4) != 0 ? Integer.MIN_VALUE : end, item, "");
    }

    /** The finished range; an end still open takes defaultEnd. */
    public TaggedRange resolve(int defaultEnd) {
        int resolved = end == Integer.MIN_VALUE ? defaultEnd : end;
        if (resolved == Integer.MIN_VALUE) {
            throw new IllegalStateException("Item.end should be set first");
        }
        return new TaggedRange(start, resolved, item, tag);
    }
}
