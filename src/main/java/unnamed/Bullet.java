package unnamed;

/** A "- " list item of a legal document. */
public final class Bullet extends MarkdownBlock {
    public final String text;

    public Bullet(String text) {
        this.text = text;
    }
}
