package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in name for androidx.compose.ui.text.AnnotatedString: the text with its ranges
 * (TaggedRange; a Span item styles its range). real() builds the real one for real Compose.
 */
public final class AnnotatedString implements CharSequence {
    public final String text;
    /** The text under the name the copied text-field internals read it by. */
    public final String value;
    /** Every range, or null for none. */
    public final List ranges;
    /** The ranges that carry a Span, or null for none. */
    public final List spans;

    public AnnotatedString(String text) {
        this(text, null);
    }

    public AnnotatedString(String text, List ranges) {
        this.text = text;
        this.value = text;
        this.ranges = ranges == null || ranges.isEmpty() ? null : ranges;
        ArrayList styled = new ArrayList();
        if (this.ranges != null) {
            for (Object range : this.ranges) {
                if (((TaggedRange) range).item instanceof Span) {
                    styled.add(range);
                }
            }
        }
        this.spans = styled.isEmpty() ? null : styled;
    }

    /** The link ranges (a LinkAnnotation item) that start before end. */
    public List annotations(int end) {
        ArrayList links = new ArrayList();
        if (ranges != null) {
            for (Object o : ranges) {
                TaggedRange range = (TaggedRange) o;
                if (range.item instanceof LinkAnnotation && range.start < end) {
                    links.add(range);
                }
            }
        }
        return links;
    }

    /** The real AnnotatedString with the Span ranges as its span styles. */
    public androidx.compose.ui.text.AnnotatedString real() {
        ArrayList styles = new ArrayList();
        if (spans != null) {
            for (Object o : spans) {
                TaggedRange range = (TaggedRange) o;
                styles.add(new androidx.compose.ui.text.AnnotatedString.Range(((Span) range.item).real, range.start, range.end, range.tag));
            }
        }
        return new androidx.compose.ui.text.AnnotatedString(text, styles, new ArrayList());
    }

    @Override
    public int length() {
        return text.length();
    }

    @Override
    public char charAt(int index) {
        return text.charAt(index);
    }

    @Override
    public CharSequence subSequence(int start, int end) {
        return new AnnotatedString(text.substring(start, end), SpanUtils.filterRange(this, start, end, null));
    }

    @Override
    public String toString() {
        return text;
    }
}
