/*
 * Turns packed offsets into float coordinates and forwards them to ShaderFactory to build linear,
 * radial or sweep gradients, along with the colors, the stops and a tile mode converted by
 * TileModes.
 */
package unnamed;

import android.graphics.LinearGradient;
import android.graphics.RadialGradient;
import android.graphics.SweepGradient;

public final class GradientFactory {
   public static final GradientFactory INSTANCE = new GradientFactory();

   // offsets are two floats packed into a long: x in the high bits, y in the low bits
   public final LinearGradient createLinear(long from, long to, long[] colors, float[] stops, int tileMode) {
      float fromX = Float.intBitsToFloat((int)(from >> 32));
      // The mask keeps the low 32 bits, whose int bit pattern intBitsToFloat reinterprets as y;
      // the shift does the same for x.
      float fromY = Float.intBitsToFloat((int)(from & 4294967295L));
      float toX = Float.intBitsToFloat((int)(to >> 32));
      float toY = Float.intBitsToFloat((int)(to & 4294967295L));
      return ShaderFactory.linear(fromX, fromY, toX, toY, colors, stops, TileModes.toTileMode(tileMode));
   }

   public final RadialGradient createRadial(long center, float radius, long[] colors, float[] stops, int tileMode) {
      float centerX = Float.intBitsToFloat((int)(center >> 32));
      float centerY = Float.intBitsToFloat((int)(center & 4294967295L));
      return ShaderFactory.radial(centerX, centerY, radius, colors, stops, TileModes.toTileMode(tileMode));
   }

   public final SweepGradient createSweep(long center, long[] colors, float[] stops) {
      // Sweep gradients take no tile mode, only the unpacked center, colors and stops.
      return ShaderFactory.sweep(Float.intBitsToFloat((int)(center >> 32)), Float.intBitsToFloat((int)(center & 4294967295L)), colors, stops);
   }
}
