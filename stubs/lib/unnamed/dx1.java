package unnamed;

import kotlin.text.StringsKt;

/** Stand-in name for kotlin.text.StringsKt (see StringUtils): P is toIntOrNull(radix), L is repeat. */
public final class dx1 extends StringUtils {
    public static Integer P(String text, int radix) {
        return StringsKt.toIntOrNull(text, radix);
    }

    public static String L(CharSequence text, int n) {
        return StringsKt.repeat(text, n);
    }
}
