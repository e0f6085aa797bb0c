/*
 * Immutable bundle of color, typography, shape and motion settings with value equality, a matching
 * hash and a readable string form.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ThemeValues {
   public final ColorScheme colorScheme;
   public final MotionScheme motionScheme;
   public final ShapeSet shapes;
   public final TypeScale typography;

   public ThemeValues(ColorScheme colorScheme, TypeScale typography, ShapeSet shapes, MotionScheme motionScheme) {
      this.colorScheme = colorScheme;
      this.typography = typography;
      this.shapes = shapes;
      this.motionScheme = motionScheme;
      int id = ThemeConstants.id;
   }

   /**
    * colorScheme is compared by reference and the other fields with Intrinsics.areEqual, so two themes
    * with distinct but equal palettes are not equal.
    */
   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other != null && ThemeValues.class == other.getClass()) {
         ThemeValues values = (ThemeValues)other;
         if (this.colorScheme != values.colorScheme) {
            return false;
         } else if (!Intrinsics.areEqual(this.typography, values.typography)) {
            return false;
         } else if (!Intrinsics.areEqual(this.shapes, values.shapes)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.motionScheme, values.motionScheme);
         }
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      // Combines the four field hashes with factor 31. Each field must be non-null here, although
      // equals tolerates null in three of them.
      return ((this.colorScheme.hashCode() * 31 + this.typography.hashCode()) * 31 + this.shapes.hashCode()) * 31 + this.motionScheme.hashCode();
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      // The string is prefixed "Values(", not the class name.
      builder.append("Values(colorScheme=");
      builder.append(this.colorScheme);
      builder.append(", typography=");
      builder.append(this.typography);
      builder.append(", shapes=");
      builder.append(this.shapes);
      builder.append(", motionScheme=");
      builder.append(this.motionScheme);
      builder.append(')');
      return builder.toString();
   }
}
