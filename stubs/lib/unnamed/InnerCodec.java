package unnamed;

/** Stand-in name for the codec ForwardCodec wraps; compile-only: BidirectionalAdapter. */
public class InnerCodec {
    public Object convert(Object value) {
        return null;
    }

    public void accept(Object value) {
    }
}
