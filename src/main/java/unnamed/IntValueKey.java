/*
 * Int-wrapping key whose equals and hashCode use only the int, so two keys with the same value
 * match as map keys. The hash is the value itself.
 */
package unnamed;

public final class IntValueKey {
   public final int value;

   public IntValueKey(int value) {
      this.value = value;
   }

   public boolean equals(Object other) {
      boolean equal = false;
      if (!(other instanceof IntValueKey)) {
         return false;
      } else {
         int otherValue = ((IntValueKey)other).value;
         if (this.value == otherValue) {
            equal = true;
         }

         return equal;
      }
   }

   public int hashCode() {
      return this.value;
   }
}
