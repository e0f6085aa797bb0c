/*
 * Continuation for the loader's execute method. Each resume stores the result, sets the top bit of
 * label, and calls execute again with this same object.
 */
package unnamed;

public final class ResumableContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final SuspendingLoader owner;

   public ResumableContinuation(SuspendingLoader owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit keeps the lower bits, so a label of 2 becomes 0x80000002.
      this.label |= Integer.MIN_VALUE;
      return this.owner.execute(this);
   }
}
