package unnamed;

/** Stand-in name for the holder of the default typeface; compile-only: ThemeDefaults, which nothing reads. */
public final class DefaultTypeface {
    public static FontResource value;
}
