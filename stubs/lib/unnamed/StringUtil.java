package unnamed;

import kotlin.text.StringsKt;

/** Stand-in name for kotlin.text.StringsKt (see StringUtils). */
public final class StringUtil extends StringUtils {
    public static Integer toIntOrNull(String text, int radix) {
        return StringsKt.toIntOrNull(text, radix);
    }
}
