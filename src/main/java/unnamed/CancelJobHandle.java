/*
 * Navigation callback, created disabled with the given info, whose handle() cancels the owner's
 * job.
 */
package unnamed;

public final class CancelJobHandle extends NavigationEventCallback {
   public final Owner owner;

   public CancelJobHandle(Owner owner, BackHandlerInfo info) {
      this.owner = owner;
      this.info = info;
      this.enabled = false;
   }

   @Override
   public void handle() {
      this.owner.job.cancel();
   }
}
