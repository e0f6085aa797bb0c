package unnamed;

import kotlin.text.StringsKt;

/** Stand-in name for kotlin.text's String.toDoubleOrNull(). */
public final class NumberParser {
    public static Double parse(String text) {
        return StringsKt.toDoubleOrNull(text);
    }
}
