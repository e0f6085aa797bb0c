package unnamed;

/** Stand-in name for the Kotlin stdlib's throw helpers (error(...), NoSuchElementException) and Compose's noLocalProvidedFor. */
public final class Errors {
    public static void throwIllegalState(String before, Object value, String after) {
        throw new IllegalStateException(before + value + after);
    }

    public static void throwNoSuchElement(String message) {
        throw new java.util.NoSuchElementException(message);
    }

    /** A composition local read without a provider. */
    public static void missing(String name) {
        throw new IllegalStateException("CompositionLocal " + name + " not present");
    }
}
