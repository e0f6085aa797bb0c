package unnamed;

/** Stand-in name for the holder of the default font set; compile-only: ThemeDefaults, which nothing reads. */
public final class FontRegistry {
    public static FontSet defaultSet;
}
