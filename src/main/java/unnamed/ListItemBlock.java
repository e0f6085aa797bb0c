package unnamed;

/** A list item of a chat reply's markdown: its marker ("•" or "3.") and text (see MarkdownText). */
public final class ListItemBlock extends MarkdownBlock {
    public final String marker;
    public final String text;

    public ListItemBlock(String marker, String text) {
        this.marker = marker;
        this.text = text;
    }
}
