package unnamed;

/** Stand-in name for a constant the copied theme values read; compile-only: ThemeValues, which nothing builds. */
public final class ThemeConstants {
    public static int id;
}
