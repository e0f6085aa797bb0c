/*
 * Status label, shared through ACTIVE, whose text is "Active".
 */
package unnamed;

public final class ActiveStatus implements StatusLabel {
   public static final ActiveStatus ACTIVE = new ActiveStatus();

   @Override
   public final String toString() {
      return "Active";
   }
}
