package unnamed;

/** Stand-in name for a default font as the tree's ThemeDefaults keeps it; compile-only: ThemeDefaults, which nothing reads. */
public final class FontResource {
}
