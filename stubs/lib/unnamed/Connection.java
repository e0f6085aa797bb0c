package unnamed;

/** Stand-in name for okhttp3.internal.http2.Http2Connection (see Http2Connection); compile-only: DefaultEventHandler. */
public class Connection extends Http2Connection {
}
