package unnamed;

/** Stand-in name for kotlin.coroutines.Continuation as SuspendBlock's subclasses and emitAll's caller take it; compile-only: ProjectSyncCoroutine, SuspendContinuation. */
public interface CoroutineStep {
}
