package unnamed;

import java.util.List;

import kotlin.text.StringsKt;

/** Stand-in name for kotlin.text.StringsKt (see StringUtils), with the member names EditTask calls. */
public final class TextOps extends StringUtils {
    public static String substringBeforeLast(String text, char delimiter, String missing) {
        return StringsKt.substringBeforeLast(text, delimiter, missing);
    }

    public static List splitOnChars(CharSequence text, char[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    public static List splitOn(CharSequence text, String[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    /** indexOf from startIndex (mask 6: case-sensitive, the default). */
    public static int indexOf(CharSequence text, String other, int startIndex, boolean ignoreCase, int mask) {
        return StringsKt.indexOf(text, other, startIndex, ignoreCase);
    }
}
