package unnamed;

/** An error the preview reported, kept until the next clean load and sent with a fix request. */
public final class PreviewError {
    public final String kind;
    public final String message;
    public final String file;
    public final String stack;

    public PreviewError(String kind, String message, String file, String stack) {
        this.kind = kind;
        this.message = message;
        this.file = file;
        this.stack = stack;
    }
}
