/*
 * Job node that resumes its stored continuation with a failure wrapping the cause it is invoked
 * with. dispose() clears both references, so a later invoke does nothing.
 */
package unnamed;

public final class CompletableSlot extends JobNode {
   public CancellableContinuation deferred;
   public ResultSink callback;

   @Override
   public void dispose() {
      this.callback = null;
      this.deferred = null;
   }

   @Override
   public void invoke(Throwable cause) {
      CancellableContinuation deferred = this.deferred;
      if (deferred != null) {
         deferred.resumeWith(StdlibUtils.createFailure(cause));
      }

   }
}
