/*
 * Holds two ModeSpec constants that differ only in their last byte, plus helpers on offsets packed
 * as two floats in a long.
 */
package unnamed;

public abstract class OffsetUtils {
   public static final ModeSpec primary;
   public static final ModeSpec secondary;

   static {
      primary = new ModeSpec(3, null, (byte)0);
      secondary = new ModeSpec(3, null, (byte)1);
   }

   // replaces NaN components with zero
   public static final long sanitizeOffset(long packed) {
      float x = Offset.getX(packed);
      float y = 0.0F;
      if (Float.isNaN(x)) {
         x = 0.0F;
      } else {
         x = Offset.getX(packed);
      }

      // The y component stays 0 when it is NaN. For example, (NaN, 5) becomes (0, 5) and (NaN,
      // NaN) becomes (0, 0).
      if (!Float.isNaN(Offset.getY(packed))) {
         y = Offset.getY(packed);
      }

      return Support.packFloats(x, y);
   }

   /**
    * Compares the packed longs directly, not the float components.
    */
   public static boolean isEqual(long a, long b) {
      return a == b;
   }
}
