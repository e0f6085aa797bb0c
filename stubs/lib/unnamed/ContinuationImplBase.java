package unnamed;

/** Stand-in name for kotlin.coroutines.jvm.internal.ContinuationImpl; compile-only: ScrollToItemFrame, ResumableContinuation, SuspendContinuation. */
public abstract class ContinuationImplBase {
    protected ContinuationImplBase(Object completion) {
    }

    public abstract Object invokeSuspend(Object result);
}
