package unnamed;

/** Stand-in name for Compose's runtime error report. */
public final class ComposeLogger {
    public static void error(String message) {
        throw new IllegalStateException(message);
    }
}
