package unnamed;

/** Stand-in name for kotlin's ConcurrentModificationException throw in a list walk. */
public final class Log2 {
    public static void concurrentModification() {
        throw new java.util.ConcurrentModificationException();
    }

    /** A copied library's error(message). */
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
