package unnamed;

import kotlin.Unit;

public final class BinaryOperation implements BinaryOperator {
   public final Operation blendMode;
   public final long duration;
   public final long iterationAndMore;
   public final float maxTimeOut;
   public final boolean useTransitionFramework;

   /**
    * Any nonzero useTransitionFramework means true; the last argument is ignored.
    */
   public BinaryOperation(Operation blendMode, long duration, long iterationAndMore, int useTransitionFramework, float maxTimeOut, int unused) {
      boolean enabled;
      if (useTransitionFramework != 0) {
         enabled = true;
      } else {
         enabled = false;
      }

      this.blendMode = blendMode;
      this.duration = duration;
      this.iterationAndMore = iterationAndMore;
      this.useTransitionFramework = enabled;
      this.maxTimeOut = maxTimeOut;
   }

   @Override
   public final Object apply(Object arg, Object changed) {
      ComposeContext composer = (ComposeContext)arg;
      ((Integer)changed).getClass();
      // The flags passed to render come from ChangedFlags.update(7), not from changed.
      int flags = ChangedFlags.update(7);
      ComposableContent.render(this.blendMode, this.duration, this.iterationAndMore, this.useTransitionFramework ? 1 : 0, this.maxTimeOut, composer, flags);
      return Unit.INSTANCE;
   }
}
