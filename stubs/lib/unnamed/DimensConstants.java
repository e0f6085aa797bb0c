package unnamed;

/** Stand-in name for a Compose dimension constant holder; compile-only: Defaults. */
public final class DimensConstants {
    public static int value;
}
