package unnamed;

/** Stand-in name for a copied library holder of a bit set; compile-only: RangeChecks. */
public class BitsHolder {
    public LongBits getBits() {
        return null;
    }
}
