package unnamed;

/** Stand-in name for kotlinx.coroutines' incomplete job state; compile-only: CancellableJobContinuation. */
public interface Incomplete {
    boolean isCancelling();
}
