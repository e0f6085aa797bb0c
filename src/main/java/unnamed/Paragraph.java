package unnamed;

/** Consecutive plain lines of a legal document, joined by spaces. */
public final class Paragraph extends MarkdownBlock {
    public final String text;

    public Paragraph(String text) {
        this.text = text;
    }
}
