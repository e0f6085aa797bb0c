/*
 * Groups a theme and a locale with a new ScreenState and a scale that starts at 0; the constructor
 * also builds a LayoutKey that it does not keep.
 */
package unnamed;

public final class ScreenConfig {
    public final LayoutKeyTheme theme;
    public final LocaleHolder locale;
    public final ScaleValue scale;
    public final ScreenState state;

    public ScreenConfig(LayoutKeyTheme theme,LocaleHolder locale) {
        new LayoutKey((byte)8);
        ScreenState screenState = new ScreenState();
        this.theme = theme;
        this.locale = locale;
        this.scale = new ScaleValue(0f);
        this.state = screenState;
    }

}
