package unnamed;

/** Stand-in name for kotlinx.coroutines.channels.ReceiveChannel as emitAll holds it; compile-only: SuspendContinuation. */
public interface ReceiveChannel {
}
