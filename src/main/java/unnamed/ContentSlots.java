/*
 * Collects content slots in a snapshot list and renders them in the order they were added.
 * addSlot$default wraps a guard, the content and an afterRender block in a ScreenLambda inside a
 * RestartableLambda. When bit 8 of mask is set, the content is passed as null.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ContentSlots {
   public final SnapshotStateList slots = new SnapshotStateList();

   public static void addSlot$default(ContentSlots owner, Function2 guard, RestartableLambda content, NoArgBlock afterRender, int mask) {
      RestartableLambda slotContent = (mask & 8) != 0 ? null : content;
      SnapshotStateList slots = owner.slots;
      ScreenLambda slot = new ScreenLambda(guard, owner, slotContent, afterRender);
      slots.add(new RestartableLambda(-1789283891, true, slot));
   }

   public final void render(RenderTarget renderTarget, Composer composer, int changed) {
      composer.startRestartGroup(-798501095);
      // Bit 4 or 2 marks whether renderTarget changed, and 32 or 16 whether this changed. Both are
      // merged with the caller's flags.
      int flags = (composer.changedInstance(renderTarget) ? 4 : 2) | changed | (composer.changedInstance(this) ? 32 : 16);
      int index = 0;
      if (composer.shouldExecute(flags & 1, (flags & 19) != 18)) {
         SnapshotStateList slots = this.slots;
         int size = slots.size();

         // Each slot receives only flags & 14, the bits that describe renderTarget.
         for (; index < size; index++) {
            ((Function3) slots.get(index)).invoke(renderTarget, composer, flags & 14);
         }
      } else {
         composer.skipToGroupEnd();
      }

      RestartScope scope = composer.endRestartGroup();
      // A non-null scope gets a LambdaContent, so the group can be run again later with the same
      // renderTarget and flags.
      if (scope != null) {
         scope.block = new LambdaContent((byte) 13, changed, this, renderTarget);
      }
   }
}
