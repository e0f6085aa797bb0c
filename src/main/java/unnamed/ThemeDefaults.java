/*
 * DEFAULT_FONT is set once, when the class loads, from DefaultTypeface.value.
 */
package unnamed;

public abstract class ThemeDefaults {
    public static final FontResource DEFAULT_FONT;

    static {
        FontSet fonts = FontRegistry.defaultSet;
        DEFAULT_FONT = DefaultTypeface.value;
    }
}
