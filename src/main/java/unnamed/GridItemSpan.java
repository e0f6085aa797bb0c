/*
 * Value wrapper around one packed long; equality, hash code and string form all come from that
 * long alone.
 */
package unnamed;

public final class GridItemSpan {
   public final long packedValue;

   public GridItemSpan(long packedValue) {
      this.packedValue = packedValue;
   }

   /**
    * Equal only to another GridItemSpan with the same long; any other type, or null, gives false.
    */
   public boolean equals(Object other) {
      if (other instanceof GridItemSpan) {
         long otherValue = ((GridItemSpan)other).packedValue;
         if (this.packedValue == otherValue) {
            return true;
         }
      }

      return false;
   }

   public int hashCode() {
      return Long.hashCode(this.packedValue);
   }

   public String toString() {
      return "GridItemSpan(packedValue=" + this.packedValue + ")";
   }
}
