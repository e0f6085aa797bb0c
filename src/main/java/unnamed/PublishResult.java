package unnamed;

/** A published site: its public URL, its slug, the token that may update or delete it, and whether it is new. */
public final class PublishResult {
    public final String url;
    public final String slug;
    public final String updateToken;
    public final boolean created;

    public PublishResult(String url, String slug, String updateToken, boolean created) {
        this.url = url;
        this.slug = slug;
        this.updateToken = updateToken;
        this.created = created;
    }
}
