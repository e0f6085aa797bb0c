/*
 * Suspend frame for TaskRunner.runStep: each resume stores the incoming result, sets the sign bit
 * of label and calls runStep again, passing this frame.
 */
package unnamed;

/** Continuation frame that re-enters [TaskRunner.runStep] when resumed. */
public final class ResumeFrame extends SuspendFrame {

    public StepState stateMachine;
    public Object result;
    public int label;
    public final TaskRunner owner;

    public ResumeFrame(TaskRunner owner, SuspendFrame completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.runStep(null, this);
    }
}
