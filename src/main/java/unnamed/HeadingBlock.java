package unnamed;

/** A block of a chat reply's markdown (see MarkdownText). */
public final class HeadingBlock extends MarkdownBlock {
    public final String text;

    public HeadingBlock(String text) {
        this.text = text;
    }
}
