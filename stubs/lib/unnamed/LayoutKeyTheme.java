package unnamed;

/** Stand-in name for the theme the tree's ScreenConfig keeps; compile-only: ScreenConfig, which nothing builds. */
public final class LayoutKeyTheme {
}
