/*
 * Builds a string together with tagged ranges over it. Characters go into one StringBuilder, and
 * ranges from appended AnnotatedStrings are shifted by the buffer length at that moment and stored
 * in spans. pushSpan and popSpan open and close ranges around the text appended between the two
 * calls. Open ranges sit on the openSpans stack and are also listed in spans, so toStyledText
 * emits every range in the order it was added.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class AnnotatedBuilder implements Appendable {
    public final StringBuilder buffer;

    /**
     * Stack of ranges opened by pushSpan and not yet closed; the top is the last element.
     */
    public final ArrayList openSpans;

    /**
     * Every range in the order added, copied or pushed; toStyledText turns each into a
     * TaggedRange.
     */
    public final ArrayList spans;

    public AnnotatedBuilder() {
        buffer = new StringBuilder(16);
        openSpans = new ArrayList();
        spans = new ArrayList();

        new ArrayList();
    }

    public final void appendStyled(final AnnotatedString text) {
        final StringBuilder buffer = this.buffer;

        // Copied ranges move right by this offset, so a range 0 to 3 appended after 5 characters
        // becomes 5 to 8.
        final int offset = buffer.length();

        buffer.append(text.text);

        final List ranges = text.ranges;

        if (ranges != null) {
            final int count = ranges.size();

            for (int i = 0; i < count; i++) {
                final TaggedRange range = (TaggedRange) ranges.get(i);

                final Object value = range.item;
                final int start = range.start + offset;
                final int end = range.end + offset;
                final String tag = range.tag;
                final SpanRange spanRange = new SpanRange(start, end, value, tag);

                this.spans.add(spanRange);
            }
        }
    }

    @Override
    public final Appendable append(final CharSequence value) {
        if (value instanceof AnnotatedString) {
            appendStyled((AnnotatedString) value);
        } else {
            buffer.append(value);
        }

        return this;
    }

    public final void appendStyledRange(final AnnotatedString decodedString,
        final int startIndex, final int endExclusive) {
        final StringBuilder buffer = this.buffer;

        final int offset = buffer.length();

        buffer.append(decodedString.text, startIndex, endExclusive);

        // Ranges for the copied slice come from filterRange, and each is shifted by offset, the
        // buffer length before the copy.
        final List ranges = SpanUtils.filterRange(decodedString, startIndex,
                endExclusive, null);

        if (ranges != null) {
            final int count = ranges.size();

            for (int i = 0; i < count; i++) {
                final TaggedRange range = (TaggedRange) ranges.get(i);

                final Object value = range.item;
                final int start = range.start + offset;
                final int end = range.end + offset;
                final String tag = range.tag;
                final SpanRange spanRange = new SpanRange(start, end, value, tag);

                this.spans.add(spanRange);
            }
        }
    }

    @Override
    public final Appendable append(final CharSequence csq, final int start,
        final int end) {
        if (csq instanceof AnnotatedString) {
            appendStyledRange((AnnotatedString) csq, start, end);
        } else {
            buffer.append(csq, start, end);
        }

        return this;
    }

    @Override
    public final Appendable append(final char c) {
        buffer.append(c);
        return this;
    }

    public final void appendPlain(final String text) {
        buffer.append(text);
    }

    /**
     * Closes the top open range at the current length, so it covers all text appended since its
     * pushSpan; an empty stack is reported through Checks.illegalState.
     */
    public final void popSpan() {
        final ArrayList open = this.openSpans;

        if (open.isEmpty()) {
            Checks.illegalState("Nothing to pop.");
        }

        ((SpanRange) open.remove(open.size() - 1)).end = buffer.length();
    }

    /**
     * Pops until openSpans holds exactly index entries, and index must be below the current size.
     * Example: with three open ranges and index 1, ranges 2 and then 1 are closed at the current
     * length.
     */
    public final void popSpansTo(final int index) {
        final ArrayList open = this.openSpans;
        if (index >= open.size()) {
            Checks.illegalState(index + " should be less than " + open.size());
        }

        while (true) {
            final int last = open.size() - 1;
            if (last < index) {
                return;
            }

            popSpan();
        }
    }

    public final int pushSpan(final Span span) {
        // The range starts at the current length, and popSpan sets its end later.
        final SpanRange spanRange = new SpanRange(span, buffer.length(), 0, 12);
        final ArrayList open = this.openSpans;

        open.add(spanRange);
        spans.add(spanRange);

        // Passing this stack index to popSpansTo closes this range and all ranges opened after it.
        return open.size() - 1;
    }

    public final AnnotatedString toStyledText() {
        final StringBuilder buffer = this.buffer;
        final String text = buffer.toString();

        final ArrayList spans = this.spans;
        final ArrayList resolved = new ArrayList(spans.size());

        final int count = spans.size();

        for (int i = 0; i < count; i++) {
            // Each range, open or closed, is resolved with the final buffer length.
            final TaggedRange range = ((SpanRange) spans.get(i)).resolve(buffer.length());
            resolved.add(range);
        }

        return new AnnotatedString(text, resolved);
    }

    /**
     * Starts with a copy of text and its ranges at offset zero.
     */
    public AnnotatedBuilder(final AnnotatedString text) {
        this();
        appendStyled(text);
    }
}
