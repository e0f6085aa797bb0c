/*
 * Builds each text style once as a static constant with TextStyle.of(size, weight, line height,
 * flag). A null weight leaves the weight to TextStyle's default, and the last argument is true
 * only for code, codeSmall and mono.
 */
package unnamed;

/** The app's text styles (sizes in sp). */
public final class Typography {
    public static final TextStyle headline = TextStyle.of(36f, TextWeight.SEMI_BOLD, 40f, false);
    public static final TextStyle title = TextStyle.of(20f, TextWeight.SEMI_BOLD, 26f, false);
    public static final TextStyle subtitle = TextStyle.of(17f, TextWeight.SEMI_BOLD, 24f, false);
    public static final TextStyle body = TextStyle.of(15f, null, 22f, false);
    public static final TextStyle bodyEmphasis = TextStyle.of(15f, TextWeight.MEDIUM, 22f, false);
    /**
     * A line height of 0, unlike every other style.
     */
    public static final TextStyle button = TextStyle.of(15f, TextWeight.SEMI_BOLD, 0f, false);
    public static final TextStyle label = TextStyle.of(14f, TextWeight.MEDIUM, 20f, false);
    public static final TextStyle small = TextStyle.of(12f, null, 16f, false);
    /**
     * Built with the same values as small, so the two render alike.
     */
    public static final TextStyle caption = TextStyle.of(12f, null, 16f, false);
    public static final TextStyle overline = TextStyle.of(11f, TextWeight.SEMI_BOLD, 16f, false);
    public static final TextStyle code = TextStyle.of(13f, null, 19f, true);
    public static final TextStyle codeSmall = TextStyle.of(12f, null, 17f, true);
    /**
     * Built with the same values as code.
     */
    public static final TextStyle mono = TextStyle.of(13f, null, 19f, true);

    private Typography() {
    }
}
