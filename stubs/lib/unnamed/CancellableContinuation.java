package unnamed;

/** Stand-in name for kotlinx.coroutines.CancellableContinuation; compile-only: CompletableSlot. */
public interface CancellableContinuation {
    void resumeWith(Object result);
}
