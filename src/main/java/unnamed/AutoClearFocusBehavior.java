/*
 * Wraps a single int so it can be compared, hashed and printed as a value: equality and hashCode
 * depend only on that int, and toString yields the class name with the value, e.g. value 2 prints
 * AutoClearFocusBehavior(value=2).
 */
package unnamed;

public final class AutoClearFocusBehavior {
   public final int value;

   public AutoClearFocusBehavior(int value) {
      this.value = value;
   }

   @Override
   public final boolean equals(Object other) {
      // A null or differently typed argument falls through to false.
      if (other instanceof AutoClearFocusBehavior) {
         int otherValue = ((AutoClearFocusBehavior)other).value;
         if (this.value == otherValue) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final int hashCode() {
      return Integer.hashCode(this.value);
   }

   @Override
   public final String toString() {
      int value = this.value;
      return StringFormat.wrapInt(value, "AutoClearFocusBehavior(value=", ")");
   }
}
