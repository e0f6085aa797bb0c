/*
 * Sends a fixed Boolean to a ResultSink on each get(): mode 0 delivers TRUE and every other mode
 * delivers FALSE, and the call always returns Unit.
 */
package unnamed;

import kotlin.Unit;

public final class BooleanResultCallback implements ValueGetter {
   public final byte mode;
   public final ResultSink callback;

   public BooleanResultCallback(ResultSink callback, byte mode) {
      this.mode = mode;
      this.callback = callback;
   }

   @Override
   public Object get() {
      byte mode = this.mode;
      Unit unit = Unit.INSTANCE;
      ResultSink callback = this.callback;
      switch (mode) {
         case 0:
            callback.deliver(Boolean.TRUE);
            return unit;
         default:
            callback.deliver(Boolean.FALSE);
            return unit;
      }
   }
}
