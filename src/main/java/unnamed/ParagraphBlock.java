package unnamed;

/** A block of a chat reply's markdown (see MarkdownText). */
public final class ParagraphBlock extends MarkdownBlock {
    public final String text;

    public ParagraphBlock(String text) {
        this.text = text;
    }
}
