package unnamed;

/** An error in the preview (compile, import or runtime), with its file and React component stack. */
public final class ErrorEvent extends PreviewEvent {
    public final int buildId;
    public final String kind;
    public final String message;
    public final String file;
    public final String stack;

    public ErrorEvent(int buildId, String kind, String message, String file, String stack) {
        this.buildId = buildId;
        this.kind = kind;
        this.message = message;
        this.file = file;
        this.stack = stack;
    }
}
