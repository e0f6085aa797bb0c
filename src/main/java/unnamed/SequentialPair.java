package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/**
 * Both branches behave the same: first and then second run with the same item, so kind does not
 * change the outcome.
 */
public final class SequentialPair implements Function1<Object, Object> {
   public final byte kind;
   public final Function1 first;
   public final Function1 second;

   public SequentialPair(Function1 first, Function1 second, byte kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
   }

   @Override
   public Object invoke(Object item) {
      byte kind = this.kind;
      Unit unit = Unit.INSTANCE;
      Function1 second = this.second;
      Function1 first = this.first;
      switch (kind) {
         case 0:
            first.invoke(item);
            break;
         default:
            first.invoke(item);
      }

      second.invoke(item);
      return unit;
   }
}
