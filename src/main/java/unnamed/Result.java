package unnamed;

/** One web search result: its title, link, a short excerpt and the page text when it was fetched. */
public final class Result {
    public final String title;
    public final String url;
    public final String excerpt;
    public final String content;

    public Result(String title, String url, String excerpt, String content) {
        this.title = title;
        this.url = url;
        this.excerpt = excerpt;
        this.content = content;
    }
}
