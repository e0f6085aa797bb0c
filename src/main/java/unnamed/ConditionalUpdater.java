package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Once another updater becomes the registry's pending one, this one's changes stop reaching the
 * listener.
 */
public final class ConditionalUpdater {
   public final StateHolder registry;
   public final Listener2 listener;

   // Forwards the change only while this updater is the registry's pending one
   public final void update(Value previous, Value current) {
      if (Intrinsics.areEqual((ConditionalUpdater) this.registry.pending.get(), this))
         this.listener.onValueChanged(previous, current);
   }

   public ConditionalUpdater(StateHolder registry, Listener2 listener) {
      this.registry = registry;
      this.listener = listener;
   }
}
