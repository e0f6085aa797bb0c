package unnamed;

import kotlin.Unit;

/**
 * Both branches behave the same: first and then second run with the same item, so classId does not
 * change the outcome.
 */
public final class SequentialPair implements OneArgFunction {
   public final byte $$classId;
   public final OneArgFunction first;
   public final OneArgFunction second;

   public SequentialPair(OneArgFunction first, OneArgFunction second, byte classId) {
      this.$$classId = classId;
      this.first = first;
      this.second = second;
   }

   @Override
   public Object invoke(Object item) {
      byte classId = this.$$classId;
      Unit unit = Unit.INSTANCE;
      OneArgFunction second = this.second;
      OneArgFunction first = this.first;
      switch (classId) {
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
