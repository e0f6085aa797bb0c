package unnamed;

/** Stand-in name for okhttp3.internal.http1.Http1ExchangeCodec (its connection as allocation); compile-only: FixedLengthSource. */
public final class WireCodec {
    public Allocation allocation;

    /** Stand-in name for okhttp3.internal.connection.RealConnection. */
    public static final class Allocation {
        public void noNewStreams() {
        }
    }
}
