package unnamed;

/** Stand-in name for kotlin.collections.CollectionsKt (see CollectionUtils). */
public final class CollectionUtil extends CollectionUtils {
    /** androidx.collection's throw of UnsupportedOperationException; compile-only: EntryCursor. */
    public static void unsupported(String message) {
        throw new UnsupportedOperationException(message);
    }

    public static void noSuchElement() {
        throw new java.util.NoSuchElementException();
    }
}
