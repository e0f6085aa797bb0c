/*
 * A coroutine that creates its started scope from the block at construction time and starts it
 * when run is called. If starting throws, the job is completed with a Failure that wraps the
 * error, and the error is then rethrown.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class LaunchedJob extends AbstractCoroutine {
   public final SelectInstance scope;

   public LaunchedJob(ParentContext parentContext, Function2 block) {
      super(parentContext, false);
      this.scope = BreakIteratorBase.createScope(this, this, block);
   }

   @Override
   public final void run() {
      SelectInstance scope = this.scope;

      try {
         ResourceUtils.startCoroutine(BreakIteratorBase.createContinuation(scope), kotlin.Unit.INSTANCE);
      } catch (Throwable error) {
         this.complete(new Failure(error));
         throw error;
      }
   }
}
