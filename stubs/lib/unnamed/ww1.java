package unnamed;

import java.util.List;

import kotlin.text.StringsKt;

/** Stand-in name for kotlin.text.StringsKt (see StringUtils), with the obfuscated member names BuildViewModel calls. */
public final class ww1 extends StringUtils {
    public static boolean Z(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static String r0(String text, int n) {
        return StringsKt.take(text, n);
    }

    public static CharSequence t0(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static CharSequence v0(CharSequence text) {
        return StringsKt.trimEnd(text);
    }

    public static boolean R(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    public static String n0(String text, char delimiter) {
        return StringsKt.substringAfterLast(text, delimiter, text);
    }

    public static String p0(String text, char delimiter, String missing) {
        return StringsKt.substringBeforeLast(text, delimiter, missing);
    }

    public static List k0(CharSequence text, String[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    public static String d0(String text, int length, char padding) {
        return StringsKt.padStart(text, length, padding);
    }

    public static List c0(CharSequence text) {
        return StringsKt.lines(text);
    }
}
