/*
 * A Function1 whose invoke does one of three jobs on a shared TransitionMeasure, chosen by kind.
 * Kind 0 takes a transition segment, reads stored sizes for its states and returns a spring spec
 * whose extra argument depends on whether keyProvider holds a value. Kinds 1 and 2 place the start
 * or end placeable in the given placement scope, at an offset computed from the stored value and
 * the placeable's size.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import java.util.Map;

import kotlin.Unit;

public final class SizeAnimationLambda implements Function1<Object, Object> {
   public final byte kind;
   public final TransitionMeasure transition;

   /**
    * The long is not stored; this constructor always makes kind 0.
    */
   public SizeAnimationLambda(TransitionMeasure transition, long unused) {
      this.kind = 0;
      this.transition = transition;
   }

   // kind 0 picks the size animation spec, kinds 1 and 2 place the start and end content
   @Override
   public final Object invoke(Object arg) {
      byte kind = this.kind;
      Unit unit = Unit.INSTANCE;
      TransitionMeasure transition = this.transition;
      switch (kind) {
         case 0:
            TransitionSegment segment = (TransitionSegment)arg;
            long packed;
            // The initial state's size is looked up only when that state differs from the owner's
            // current state, and a target size found next takes precedence.
            if (!RuntimeHelpers.areEqual(segment.initialState(), transition.owner.currentState())) {
               ValueState initialSize = (ValueState)transition.owner.sizeMap.get(segment.initialState());
               if (initialSize != null) {
                  packed = ((PackedSize)initialSize.getValue()).packed;
               }
            }

            ValueState targetSize = (ValueState)transition.owner.sizeMap.get(segment.targetState());
            if (targetSize != null) {
               packed = ((PackedSize)targetSize.getValue()).packed;
            }

            Object spec;
            if (((TransitionTarget)transition.keyProvider.getValue()) != null) {
               Map thresholds = ThresholdTable.thresholds;
               spec = ComposeFactories.spring(0.0F, 400.0F, new PackedSize(4294967297L), 1);
            } else {
               spec = ComposeFactories.spring(0.0F, 400.0F, null, 5);
            }

            return spec;
         case 1:
            PlacementScope startScope = (PlacementScope)arg;
            Placeable start = transition.startRange;
            // startRange must be set before this runs; the getClass call throws on null.
            start.getClass();
            long startValue = transition.startValue;
            // width in the high 32 bits, height in the low 32 bits
            packed = (long)start.width << 32 | start.height & 4294967295L;
            // Each axis offset is round(factor × (stored value − placeable size) ÷ 2) with factor
            // 1.0F + -1.0F, which is 0, so for a stored 200 and a width of 100 the x offset is
            // round(0 × 50) = 0.
            PlacementScope.placeAt(startScope, start, (long)Math.round((1.0F + -1.0F) * (((int)(startValue >> 32) - (int)(packed >> 32)) / 2.0F)) << 32 | 4294967295L & Math.round((1.0F + -1.0F) * (((int)(startValue & 4294967295L) - (int)(packed & 4294967295L)) / 2.0F)));
            break;
         default:
            PlacementScope endScope = (PlacementScope)arg;
            Placeable end = transition.endRange;
            end.getClass();
            long endValue = transition.endValue;
            int endWidth = end.width;
            packed = end.height & 4294967295L | (long)endWidth << 32;
            PlacementScope.placeAt(endScope, end, (long)Math.round((1.0F + -1.0F) * (((int)(endValue >> 32) - (int)(packed >> 32)) / 2.0F)) << 32 | Math.round((1.0F + -1.0F) * (((int)(endValue & 4294967295L) - (int)(packed & 4294967295L)) / 2.0F)) & 4294967295L);
      }

      return unit;
   }

   public SizeAnimationLambda(TransitionMeasure transition, byte kind) {
      this.kind = kind;
      this.transition = transition;
   }
}
