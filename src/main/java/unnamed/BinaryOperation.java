/*
 * Captures the arguments of one ComposableContent.render call and replays that call each time
 * apply is invoked with a composer, returning Unit.
 */
package unnamed;

import kotlin.Unit;

public final class BinaryOperation implements BinaryOperator {
   public final Operation modifier;
   public final long color;
   public final long trackColor;
   public final float gapSize;
   public final boolean strokeCapFlag;

   /**
    * Any nonzero strokeCap sets strokeCapFlag; the last argument is ignored.
    */
   public BinaryOperation(Operation modifier, long color, long trackColor, int strokeCap, float gapSize, int unused) {
      boolean strokeCapFlag;
      if (strokeCap != 0) {
         strokeCapFlag = true;
      } else {
         strokeCapFlag = false;
      }

      this.modifier = modifier;
      this.color = color;
      this.trackColor = trackColor;
      this.strokeCapFlag = strokeCapFlag;
      this.gapSize = gapSize;
   }

   @Override
   public final Object apply(Object composerArg, Object changed) {
      ComposeContext composer = (ComposeContext)composerArg;
      ((Integer)changed).getClass();
      // The changed flags passed on are always ChangedFlags.update(7); the incoming changed value
      // is only checked for null by the getClass call above.
      int flags = ChangedFlags.update(7);
      // strokeCapFlag goes back out as 1 or 0, so a strokeCap of 3 reaches render as 1.
      ComposableContent.render(this.modifier, this.color, this.trackColor, this.strokeCapFlag ? 1 : 0, this.gapSize, composer, flags);
      return Unit.INSTANCE;
   }
}
