package unnamed;

/** A block of a chat reply's markdown (see MarkdownText). */
public final class CodeBlock extends MarkdownBlock {
    public final String code;

    public CodeBlock(String code) {
        this.code = code;
    }
}
