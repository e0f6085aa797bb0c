package unnamed;

/** Stand-in name for kotlin.text.StringsKt (see StringUtils). */
public final class TextUtil extends StringUtils {
}
