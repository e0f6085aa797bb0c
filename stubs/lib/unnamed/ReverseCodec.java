package unnamed;

/** Stand-in name for the codec BidirectionalAdapter's other kinds use; compile-only: BidirectionalAdapter. */
public final class ReverseCodec extends InnerCodec {
    public int lengthOf(Object value) {
        return 0;
    }
}
