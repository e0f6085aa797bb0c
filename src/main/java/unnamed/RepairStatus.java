/*
 * A result carrying a status string and two counts, compared, hashed and printed by all three.
 * status must be non-null, since equals and hashCode call its methods. toString labels the type
 * Status, e.g. Status(status=ok, errors=2, load=5).
 */
package unnamed;

public final class RepairStatus extends RepairResult {
   public final int errors;
   public final int load;
   public final String status;

   public RepairStatus(int errors, int load, String status) {
      this.status = status;
      this.errors = errors;
      this.load = load;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof RepairStatus) {
            RepairStatus result = (RepairStatus)other;
            if (this.status.equals(result.status) && this.errors == result.errors && this.load == result.load) {
               return true;
            }

            return false;
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      // The hash of status times 31 is combined with errors through StringFormat.hashInt, then the
      // hash of load is added.
      return Integer.hashCode(this.load) + StringFormat.hashInt(this.errors, this.status.hashCode() * 31, 31);
   }

   @Override
   public final String toString() {
      return "Status(status=" + this.status + ", errors=" + this.errors + ", load=" + this.load + ")";
   }
}
