package unnamed;

/** Stand-in name for the theme a placeholder reads; compile-only: ScreenLambda's default kind, the tree's copy of a placeholder (shimmer) modifier, which nothing builds. */
public interface ThemeType {
}
