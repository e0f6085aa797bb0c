package unnamed;

/** A console line the preview page wrote, with the push (load) it belongs to. */
public final class ConsoleEvent extends PreviewEvent {
    public final int buildId;
    public final String level;
    public final String message;

    public ConsoleEvent(int buildId, String level, String message) {
        this.buildId = buildId;
        this.level = level;
        this.message = message;
    }
}
