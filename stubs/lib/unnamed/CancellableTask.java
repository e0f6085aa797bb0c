package unnamed;

/** Stand-in name for kotlinx.coroutines.CancellableContinuation; compile-only: CompletableSlot. */
public interface CancellableTask {
    void resumeWith(Object result);
}
