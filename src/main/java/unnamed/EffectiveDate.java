package unnamed;

/** The "Effective:" line near the top of a legal document. */
public final class EffectiveDate extends MarkdownBlock {
    public final String text;

    public EffectiveDate(String text) {
        this.text = text;
    }
}
