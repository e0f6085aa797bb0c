package unnamed;

/** Stand-in name for kotlin.coroutines.jvm.internal.ContinuationImpl with its invokeSuspend as resumeWith; compile-only: ContinuationState. */
public abstract class ContinuationFrame {
    protected ContinuationFrame(Object completion) {
    }

    public abstract Object resumeWith(Object result);
}
