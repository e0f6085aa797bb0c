package unnamed;

/** Stand-in name for the locale the tree's ScreenConfig keeps; compile-only: ScreenConfig, which nothing builds. */
public final class LocaleHolder {
}
