package unnamed;

import kotlin.text.StringsKt;

/** Stand-in name for kotlin.text's String functions (StringsKt; see StringUtils). */
public final class StringExt extends StringUtils {
    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static String take(String text, int n) {
        return StringsKt.take(text, n);
    }
}
