package unnamed;

/** Stand-in name for the Kotlin stdlib's throw helpers (error(...), NoSuchElementException). */
public final class Errors {
    public static void throwIllegalState(String before, Object value, String after) {
        throw new IllegalStateException(before + value + after);
    }

    public static void throwNoSuchElement(String message) {
        throw new java.util.NoSuchElementException(message);
    }
}
