package unnamed;

import kotlin.text.StringsKt;

/** Stand-in name for the iterator of kotlin.text.StringsKt.lineSequence (see SequenceIterator). */
public final class LineIterator extends SequenceIterator {
    public LineIterator(String text) {
        super(StringsKt.lineSequence(text).iterator());
    }
}
