package unnamed;

/** The theme colours under the names SettingsContent reads (see ChatTheme, which extends it). */
public abstract class ThemeHolder {
    public final long mutedTextColor;

    ThemeHolder(long mutedTextColor) {
        this.mutedTextColor = mutedTextColor;
    }
}
