/*
 * Hover icon node that matches only tool types 3 and 4 and reports a fixed name string.
 */
package unnamed;

public final class StylusPointerIcon extends PointerHoverIconModifierNode {
   @Override
   public final boolean isRelevantToolType(int toolType) {
      boolean matches;
      // Only tool types 3 and 4 match. Every other value, 0 included, returns false.
      if (toolType != 3 && toolType != 4) {
         matches = false;
      } else {
         matches = true;
      }

      return matches;
   }

   @Override
   public final Object getName() {
      return "androidx.compose.ui.input.pointer.StylusHoverIcon";
   }

   public StylusPointerIcon(PointerIconRef icon, HoverIconOptions options) {
      super(icon, options);
   }
}
