package unnamed;

/** Stand-in name for okhttp3.internal.http2.Http2Stream; compile-only: DefaultEventHandler. */
public final class Http2Stream {
    public void send(int errorCode, Object cause) {
    }
}
