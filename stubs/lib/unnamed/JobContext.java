package unnamed;

/** Stand-in name for kotlin.coroutines.CoroutineContext as a job holds it; compile-only: CancellableJobContinuation. */
public interface JobContext {
}
