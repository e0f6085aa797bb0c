package unnamed;

/** Stand-in name for Compose's composeImmediateRuntimeError: an error that ends the call. */
public final class ComposeLogger {
    private ComposeLogger() {
    }

    public static void error(String message) {
        throw new IllegalStateException(message);
    }
}
