package unnamed;

/** Stand-in name for kotlin.coroutines.Continuation as SuspendBlock's subclasses take it; compile-only: ProjectSyncCoroutine. */
public interface CoroutineStep {
}
