package unnamed;

/** Stand-in name for Http2Connection.Listener.REFUSE_INCOMING_STREAMS; compile-only: DefaultEventHandler. */
public final class NoOpEventHandler extends DefaultEventHandler {
}
