package unnamed;

import kotlin.text.StringsKt;

/** Stand-in name for kotlin.text's String functions (StringsKt). */
public final class StringUtil {
    public static Integer toIntOrNull(String text, int radix) {
        return StringsKt.toIntOrNull(text, radix);
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }
}
