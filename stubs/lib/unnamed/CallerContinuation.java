package unnamed;

/** Stand-in name for kotlin.coroutines.Continuation as emitAll's caller; compile-only: SuspendContinuation. */
public interface CallerContinuation {
}
