package unnamed;

/** One line of the preview console: its level (log, info, warn, error) and text. */
public final class LogEntry {
    public final String level;
    public final String message;

    public LogEntry(String level, String message) {
        this.level = level;
        this.message = message;
    }
}
