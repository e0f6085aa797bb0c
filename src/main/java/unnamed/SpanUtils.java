/*
 * Selects the spans of an AnnotatedString that fall inside the window [start, end), optionally
 * filtered by a predicate on each span's item. Kept spans are shifted so their offsets are
 * relative to start.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public abstract class SpanUtils {
    public static final AnnotatedString EMPTY = new AnnotatedString("");

    public static final List filterRange(AnnotatedString annotatedString, int start, int end, Callback predicate) {
        // An empty window, or a string with no spans, gives null rather than an empty list.
        if (start == end || annotatedString.spans == null) {
            return null;
        }
        if (start == 0 && end >= annotatedString.text.length()) {
            if (predicate == null) {
                // When the window covers the whole text and there is no predicate, the string's
                // own span list is returned, not a copy.
                return annotatedString.spans;
            }
            List spans = annotatedString.spans;
            ArrayList kept = new ArrayList(spans.size());
            int size = spans.size();
            for (int index = 0; index < size; index++) {
                Object record = spans.get(index);
                if (((Boolean) predicate.apply(((TaggedRange) record).item)).booleanValue()) {
                    kept.add(record);
                }
            }
            return kept;
        }
        List spans = annotatedString.spans;
        ArrayList clipped = new ArrayList(spans.size());
        int count = spans.size();
        for (int index = 0; index < count; index++) {
            TaggedRange spanRecord = (TaggedRange) spans.get(index);
            if ((predicate == null ? true : ((Boolean) predicate.apply(spanRecord.item)).booleanValue()) && rangesOverlap(start, end, spanRecord.start, spanRecord.end)) {
                Object item = spanRecord.item;
                // Example: a span [2, 8) in the window [5, 10) clamps to [5, 8) and is shifted to
                // [0, 3).
                clipped.add(new TaggedRange(CapacityUtils.clamp(spanRecord.start, start, end) - start, CapacityUtils.clamp(spanRecord.end, start, end) - start, item, spanRecord.tag));
            }
        }
        return clipped;
    }

    public static final boolean rangesOverlap(int start, int end, int otherStart, int otherEnd) {
        // True for a proper overlap, or when either range is empty and both start at the same
        // offset. For example, [3, 3) and [3, 6) overlap, but [0, 3) and [3, 6) do not.
        return (start < otherEnd && otherStart < end) | ((start == end || otherStart == otherEnd) && start == otherStart);
    }
}
