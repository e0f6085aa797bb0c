package unnamed;

/** Stand-in name for kotlin.text's isBlank (the real one). */
public final class TextChecks {
    public static boolean isBlank(String text) {
        return kotlin.text.StringsKt.isBlank(text);
    }
}
