/*
 * Measures its child with the incoming constraints and reports the same size. When drawing, it
 * takes a shape and clip flag either from the coordinator's cache or by running block against a
 * shared scratch scope, then draws that shape only if clipping is on. The block runs inside a
 * snapshot that is made current for the call and restored afterwards.
 */
package unnamed;

import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;

public final class BlockLayerModifier extends ModifierNodeBase implements LayoutModifierNode, ShapeDrawNode {
   public Function1 block;

   public BlockLayerModifier(Function1 block) {
      this.block = block;
   }

   @Override
   public final void draw(DrawScope target) {
      CoordinatorNode coordinator = Layouts.requireCoordinator(this, 2);
      ShapeFactory shape;
      boolean clip;
      // A valid layer means the coordinator already holds the shape and clip from the last run, so
      // block is skipped.
      if (!coordinator.layerValid) {
         // reuse one shared scope to run the block
         ReusableGraphicsLayerScope shared = RuntimeHelpers.layerScope;
         if (shared == null) {
            RuntimeHelpers.layerScope = new ReusableGraphicsLayerScope();
         } else {
            shared.reset();
         }

         ReusableGraphicsLayerScope scope = RuntimeHelpers.layerScope;
         scope.getClass();
         scope.density = coordinator.layoutNode.density;
         scope.size = MatcherUtils.toSize(coordinator.measuredSize);
         StateSnapshot snapshot = MatcherUtils.currentSnapshot();
         Function1 observer;
         if (snapshot != null) {
            observer = snapshot.readObserver();
         } else {
            observer = null;
         }

         StateSnapshot previous = MatcherUtils.makeCurrent(snapshot);

         // The finally restores the previous snapshot and read observer even when block throws.
         try {
            this.block.invoke(scope);
         } finally {
            MatcherUtils.restore(snapshot, previous, observer);
         }

         shape = scope.shape;
         clip = scope.clip;
      } else {
         shape = coordinator.cachedShape;
         clip = coordinator.cachedClip;
      }

      if (!clip) {
         return;
      }

      ShapeDrawing.drawShape(target, shape);
   }

   @Override
   public final boolean isLookahead() {
      return false;
   }

   @Override
   public final boolean isSticky() {
      return false;
   }

   @Override
   public final MeasureOutcome measure(MeasuringScope scope, Measurable measurable, long constraints) {
      Placeable placeable = measurable.measure(constraints);
      int width = placeable.width;
      int height = placeable.height;
      java.util.Map lines = MapsKt.emptyMap();
      LayoutCallback callback = new LayoutCallback(placeable, this, (byte)8);
      return scope.layout(width, height, lines, callback);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("BlockGraphicsLayerModifier(block=");
      builder.append(this.block);
      builder.append(")");
      return builder.toString();
   }
}
