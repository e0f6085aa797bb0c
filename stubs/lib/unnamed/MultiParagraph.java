package unnamed;

/** Stand-in name for androidx.compose.ui.text.MultiParagraph's line queries as the tree's copies read them; compile-only (see LayoutResult). */
public class MultiParagraph {
    public int lineCount;

    public int lineEnd(int line, boolean visibleEnd) {
        throw new UnsupportedOperationException("copied text internals: real Compose lays out text");
    }

    public int lineForOffset(int offset) {
        throw new UnsupportedOperationException("copied text internals: real Compose lays out text");
    }
}
