package unnamed;

/** A source link shown under a step (a web search result); chat.json keeps it as {t, u}. */
public final class StepLink {
    public final String title;
    public final String url;

    public StepLink(String title, String url) {
        this.title = title;
        this.url = url;
    }
}
