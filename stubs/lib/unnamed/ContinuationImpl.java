package unnamed;

/** Stand-in name for kotlin.coroutines.jvm.internal.ContinuationImpl; compile-only: ScrollToItemFrame, ResumableContinuation, SuspendContinuation. */
public abstract class ContinuationImpl {
    protected ContinuationImpl(Object completion) {
    }

    public abstract Object invokeSuspend(Object result);
}
