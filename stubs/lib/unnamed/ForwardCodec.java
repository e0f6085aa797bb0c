package unnamed;

/** Stand-in name for the codec BidirectionalAdapter kind 0 routes through its inner codec; compile-only: BidirectionalAdapter. */
public final class ForwardCodec {
    public InnerCodec inner;

    public int lengthOf(Object value) {
        return 0;
    }
}
