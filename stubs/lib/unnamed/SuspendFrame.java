package unnamed;

/** Stand-in name for kotlin.coroutines.jvm.internal.ContinuationImpl (see ContinuationImpl); compile-only: ResumeFrame. */
public abstract class SuspendFrame extends ContinuationImpl {
    protected SuspendFrame(Object completion) {
        super(completion);
    }
}
