package unnamed;

import java.util.Comparator;

/** Stand-in name for kotlin.comparisons' natural order comparator; compile-only: ConnectionSpec. */
public final class Comparators {
    public static Comparator NATURAL_ORDER;
}
