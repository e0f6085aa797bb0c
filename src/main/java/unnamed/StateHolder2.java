/*
 * Holds an enabled flag, an atomic pending reference that starts as null, and a float state that
 * starts at 0.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class StateHolder2 {
   public final boolean enabled;
   public final AtomicReference pending;
   public final MutableFloatState fraction;

   public StateHolder2(boolean enabled) {
      this.enabled = enabled;
      this.pending = new AtomicReference<>(null);
      this.fraction = new MutableFloatState(0.0F);
   }
}
