package unnamed;

/** Stand-in name for kotlin.text.Regex (see Ref). */
public final class RegexPattern extends Ref {
    public RegexPattern(String pattern) {
        super(pattern);
    }
}
