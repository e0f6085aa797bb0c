/*
 * Holds the saved result, label and locals of a suspended StateMachine step, and resumes that step
 * by passing itself back to owner.resume.
 */
package unnamed;

import java.util.List;

public final class ContinuationState extends ContinuationFrame {

    public final StateMachine owner;

    public Object result;
    public int resultFlags;
    public Cursor cursor;
    public int labelIndex;
    public List items;
    public int lineIndex;

    @Override
    public final Object resumeWith(Object result) {
        this.result = result;
        // Only the top bit is set; the lower bits of resultFlags keep their values.
        this.resultFlags |= Integer.MIN_VALUE;
        return owner.resume(this);
    }

    public ContinuationState(StateMachine owner, ContinuationFrame completion) {
        super(completion);
        this.owner = owner;
    }
}
