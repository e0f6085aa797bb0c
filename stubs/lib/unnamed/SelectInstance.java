package unnamed;

/** Stand-in name for kotlinx.coroutines' SelectInstance; compile-only: CancellableJobContinuation. */
public interface SelectInstance {
}
