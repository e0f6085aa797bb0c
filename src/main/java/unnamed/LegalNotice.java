package unnamed;

/** The reader for one legal document (Privacy Policy or Terms). */
public final class LegalNotice extends Screen {
    public final LegalDocument document;

    public LegalNotice(LegalDocument document) {
        this.document = document;
    }
}
