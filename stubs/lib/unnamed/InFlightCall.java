package unnamed;

/** Stand-in name for okhttp3.internal.connection.RealCall.AsyncCall: a call queued on the dispatcher. */
public final class InFlightCall {
}
