package unnamed;

/** The app's colour theme; the "theme" pref keeps the name. */
public enum AppTheme {
    LIGHT,
    DARK
}
