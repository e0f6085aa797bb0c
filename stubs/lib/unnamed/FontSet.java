package unnamed;

/** Stand-in name for a font family set as the tree's ThemeDefaults reads it; compile-only: ThemeDefaults, which nothing reads. */
public final class FontSet {
}
