package unnamed;

/** Stand-in name for a copied library's measured item with its two scores; compile-only: MaxScoreSupplier. */
public final class ScoredItem {
    public Entry entry;

    /** The item's measured entry: a primary score and a secondary part with its own score. */
    public static final class Entry {
        public Part secondary;

        public float primaryScore() {
            return 0.0F;
        }
    }

    public static final class Part {
        public float score() {
            return 0.0F;
        }
    }
}
