/*
 * Two shared EdgeEffectDelegate constants, of kinds 11 and 12, created once when the class loads.
 */
package unnamed;

public final class CornerShapes {
   public static final EdgeEffectDelegate cornerSmall;
   public static final EdgeEffectDelegate cornerLarge;

   static {
      cornerSmall = new EdgeEffectDelegate((byte) 11);
      cornerLarge = new EdgeEffectDelegate((byte) 12);
   }
}
