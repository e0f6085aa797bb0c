/*
 * Adapts one codec for reads and writes, choosing the codec type by mode: 0 means the target is a
 * ForwardCodec, whose inner codec does the conversion; any other mode means a ReverseCodec. Both
 * methods first pass the reader through ProjectJson.normalize and then hand the result to the
 * chosen codec.
 */
package unnamed;

public final class BidirectionalAdapter extends AdapterBase {
    public final byte mode;
    public final Object target;

    public BidirectionalAdapter(Object target, byte mode) {
        super((byte) 0);
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final int readInt(InputSource reader) {
        // Mode 0 converts with the forward codec's inner codec but measures with the forward codec
        // itself; other modes convert and measure with the same reverse codec.
        switch (this.mode) {
            case 0:
                ForwardCodec forward = (ForwardCodec) this.target;
                return forward.lengthOf(forward.inner.convert(ProjectJson.normalize(reader)));
            default:
                ReverseCodec reverse = (ReverseCodec) this.target;
                return reverse.lengthOf(reverse.convert(ProjectJson.normalize(reader)));
        }
    }

    @Override
    public final ResultNode consume(InputSource reader) {
        // The converted value is only handed to accept, and both branches return null, so callers
        // get no result node from this adapter.
        switch (this.mode) {
            case 0:
                InnerCodec inner = ((ForwardCodec) this.target).inner;
                inner.accept(inner.convert(ProjectJson.normalize(reader)));
                return null;
            default:
                ReverseCodec reverse = (ReverseCodec) this.target;
                reverse.accept(reverse.convert(ProjectJson.normalize(reader)));
                return null;
        }
    }
}
