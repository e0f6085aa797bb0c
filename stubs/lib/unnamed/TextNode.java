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

    /** A text field node's state as a copied drag-and-drop traversal reads it; compile-only: DragTargetHandler, which nothing builds. */
    public State state;

    /** The node's state: its current value. */
    public static class State {
        public Content value;
    }

    /** The value: its text. */
    public static class Content {
        public Text text;
    }

    /** The text: its string. */
    public static class Text {
        public String string;
    }
}
