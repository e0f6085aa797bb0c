package unnamed;

/** The element the user picked in the preview's select mode. */
public final class ElementPickedEvent extends PreviewEvent {
    public final String selector;
    public final String tag;
    public final String text;
    public final String html;

    public ElementPickedEvent(String selector, String tag, String text, String html) {
        this.selector = selector;
        this.tag = tag;
        this.text = text;
        this.html = html;
    }
}
