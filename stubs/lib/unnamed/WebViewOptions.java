package unnamed;

/** Stand-in name for the WebView settings WebViewSetup applies (kind 0: the preview's: the page's own colours, no dark mode). */
public final class WebViewOptions {
    public final byte kind;

    public WebViewOptions(byte kind) {
        this.kind = kind;
    }
}
