package unnamed;

/** Stand-in name for the node of a copied text element (its key, position, cached size and resolved style); compile-only: EditorStateKey, which nothing builds. */
public final class EditorState extends ModifierNodeBase {
    public Node key;
    public int lineIndex;
    public int columnIndex;
    public int cachedWidth;
    public int cachedHeight;
    public TextStyleSpec layout;
    public boolean dirty;
}
