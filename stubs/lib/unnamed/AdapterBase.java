package unnamed;

/** Stand-in name for the base of a merged adapter lambda (readInt/consume over a reader); compile-only: BidirectionalAdapter. */
public abstract class AdapterBase {
    public AdapterBase(byte kind) {
    }

    public abstract int readInt(InputSource reader);

    public abstract ResultNode consume(InputSource reader);
}
