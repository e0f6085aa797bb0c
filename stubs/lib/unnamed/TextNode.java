package unnamed;

/** Stand-in name for foundation's SelectableTextAnnotatedStringNode as the copied text selection reads it; compile-only: ResetSelectionAction, which nothing builds. */
public abstract class TextNode {
    public Selection selectionState() {
        return null;
    }

    /** The node's selection: whether it is active, and its offsets. */
    public static final class Selection {
        public boolean active;
        public long startOffset;
        public long endOffset;
    }
}
