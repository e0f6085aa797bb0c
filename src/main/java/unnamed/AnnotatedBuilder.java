package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Appendable that collects text in buffer and ranges in spans. openSpans holds pushed spans that
 * have not been popped yet.
 */
public final class AnnotatedBuilder implements Appendable {
    public final StringBuilder buffer;

    public final ArrayList openSpans;

    public final ArrayList spans;

    public AnnotatedBuilder() {
        buffer = new StringBuilder(16);
        openSpans = new ArrayList();
        spans = new ArrayList();

        new ArrayList();
    }

    public final void appendStyled(final EditableText text) {
        final StringBuilder stringBuilder1 = this.buffer;

        final int length1 = stringBuilder1.length();

        stringBuilder1.append(text.text);

        final List spans1 = text.ranges;

        if (spans1 != null) {
            final int size2 = spans1.size();

            for (int i = 0; i < size2; i++) {
                final TaggedRange taggedRange1 = (TaggedRange) spans1.get(i);

                final Object value = taggedRange1.item;
                // Offsets are shifted by the buffer length before the append. For example, a range
                // 2..5 appended after 10 chars becomes 12..15.
                final int start = taggedRange1.start + length1;
                final int end = taggedRange1.end + length1;
                final String tag = taggedRange1.tag;
                final SpanRange spanRange = new SpanRange(start, end, value, tag);

                this.spans.add(spanRange);
            }
        }
    }

    @Override
    public final Appendable append(final CharSequence value) {
        if (value instanceof EditableText) {
            appendStyled((EditableText) value);
        } else {
            buffer.append(value);
        }

        return this;
    }

    public final void appendStyledRange(final EditableText decodedString,
        final int startIndex, final int endExclusive) {
        final StringBuilder stringBuilder1 = this.buffer;

        final int length1 = stringBuilder1.length();

        stringBuilder1.append(decodedString.text, startIndex, endExclusive);

        final List filterRange = SpanUtils.filterRange(decodedString, startIndex,
                endExclusive, null);

        // A null result means there are no ranges to carry over.
        if (filterRange != null) {
            final int size2 = filterRange.size();

            for (int i = 0; i < size2; i++) {
                final TaggedRange taggedRange1 = (TaggedRange) filterRange.get(i);

                final Object value = taggedRange1.item;
                final int start = taggedRange1.start + length1;
                final int end = taggedRange1.end + length1;
                final String tag = taggedRange1.tag;
                final SpanRange spanRange = new SpanRange(start, end, value, tag);

                this.spans.add(spanRange);
            }
        }
    }

    @Override
    public final Appendable append(final CharSequence csq, final int start,
        final int end) {
        if (csq instanceof EditableText) {
            appendStyledRange((EditableText) csq, start, end);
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

    public final void appendPlain(final String string) {
        buffer.append(string);
    }

    public final void popSpan() {
        final ArrayList arrayList = this.openSpans;

        if (arrayList.isEmpty()) {
            // Popping with no open span is a state error.
            Checks.illegalState("Nothing to pop.");
        }

        ((SpanRange) arrayList.remove(arrayList.size() - 1)).end = buffer.length();
    }

    /**
     * Pops every open span at position index or above. For example, with three open spans and
     * index 1, two are popped. The index must be below the open count.
     */
    public final void popSpansTo(final int index) {
        final ArrayList arrayList = this.openSpans;
        if (index >= arrayList.size()) {
            Checks.illegalState(index + " should be less than " + arrayList.size());
        }

        while (true) {
            final int i = arrayList.size() - 1;
            if (i < index) {
                return;
            }

            popSpan();
        }
    }

    /**
     * Starts at the current buffer length. The span is also added to spans, so it is kept even if
     * never popped. The returned index is the one popSpansTo expects.
     */
    public final int pushSpan(final Span span) {
        final SpanRange spanRange = new SpanRange(span, buffer.length(), 0, 12);
        final ArrayList arrayList = this.openSpans;

        arrayList.add(spanRange);
        spans.add(spanRange);

        return arrayList.size() - 1;
    }

    public final EditableText toStyledText() {
        final StringBuilder stringBuilder = this.buffer;
        final String string = stringBuilder.toString();

        final ArrayList spans1 = this.spans;
        final ArrayList arrayList = new ArrayList(spans1.size());

        final int size1 = spans1.size();

        for (int i = 0; i < size1; i++) {
            // Every range is resolved against the final text length.
            final TaggedRange resolve = ((SpanRange) spans1.get(i)).resolve(stringBuilder.length());
            arrayList.add(resolve);
        }

        return new EditableText(string, arrayList);
    }

    public AnnotatedBuilder(final EditableText text) {
        this();
        appendStyled(text);
    }
}
