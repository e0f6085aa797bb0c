package unnamed;

/** Stand-in name for kotlinx.coroutines' ProducerScope as emitAll holds it; compile-only: SuspendContinuation. */
public interface ProducerScope {
}
