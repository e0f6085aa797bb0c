package unnamed;

/** Stand-in name for Kotlin's require() failure. */
public final class Failures {
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
