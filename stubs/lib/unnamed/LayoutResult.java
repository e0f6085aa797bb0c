package unnamed;

/**
 * Stand-in name for androidx.compose.ui.layout.MeasureResult, and for TextLayoutResult as
 * TextSegmenter reads it; compile-only: the tree's copy of BoxMeasurePolicy is handed to real
 * Compose as the real policy (see SetterKey), so its measure code never runs, and the copied
 * accessibility iterators (TextSegmenter) are not used by real Compose.
 */
public class LayoutResult {
    public MultiParagraph paragraphs;

    public int lineStart(int line) {
        throw new UnsupportedOperationException("copied text internals: real Compose lays out text");
    }

    public TextDirection paragraphDirection(int offset) {
        throw new UnsupportedOperationException("copied text internals: real Compose lays out text");
    }
}
