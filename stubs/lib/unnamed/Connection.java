package unnamed;

/** Stand-in name for okhttp3.internal.http2.Http2Connection (see MultiplexedConnection); compile-only: DefaultEventHandler. */
public class Connection extends MultiplexedConnection {
}
