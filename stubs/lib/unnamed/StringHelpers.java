package unnamed;

/** Stand-in name for kotlin.text.StringsKt (see StringUtils). */
public final class StringHelpers extends StringUtils {

    public static CharSequence replaceRange(String text, int start, int end, CharSequence replacement) {
        return kotlin.text.StringsKt.replaceRange(text, start, end, replacement);
    }
}
