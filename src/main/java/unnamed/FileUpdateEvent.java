package unnamed;

/** A file the preview runtime repaired (e.g. an unknown icon), with the line it changed. */
public final class FileUpdateEvent extends PreviewEvent {
    public final int line;
    public final String path;
    public final String content;

    public FileUpdateEvent(int line, String path, String content) {
        this.line = line;
        this.path = path;
        this.content = content;
    }
}
