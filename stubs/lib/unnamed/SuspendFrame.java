package unnamed;

/** Stand-in name for kotlin.coroutines.jvm.internal.ContinuationImpl (see ContinuationImplBase); compile-only: ResumeFrame. */
public abstract class SuspendFrame extends ContinuationImplBase {
    protected SuspendFrame(Object completion) {
        super(completion);
    }
}
