package unnamed;

/** The theme colours under the names SettingsContent reads (see ChatTheme, which extends it). */
public abstract class ThemeHolder {
    public final long mutedTextColor;

    ThemeHolder(long mutedTextColor) {
        this.mutedTextColor = mutedTextColor;
    }

    /** Whether a placeholder theme is on; compile-only: ScreenLambda's default kind, which nothing builds. */
    public boolean isActive() {
        return false;
    }
}
