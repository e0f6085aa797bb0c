package unnamed;

/** One of the two legal documents, read from the app's assets by ReadmeParser. */
public final class LegalDocument {
    public static final LegalDocument PRIVACY = new LegalDocument("legal/privacy.md");
    public static final LegalDocument TERMS = new LegalDocument("legal/terms.md");

    public final String assetPath;

    public LegalDocument(String assetPath) {
        this.assetPath = assetPath;
    }
}
