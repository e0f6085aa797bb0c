package unnamed;

/** Stand-in name for a copied library bit set indexed by long; compile-only: RangeChecks. */
public class LongBits {
    public boolean get(long index) {
        return false;
    }
}
