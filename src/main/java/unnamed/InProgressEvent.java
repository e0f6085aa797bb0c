/*
 * A transition state that holds the latest navigation event. Equality compares only the event, and
 * the constructor's getClass call rejects a null event.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class InProgressEvent extends NavigationEventTransitionState {

   public final NavigationEvent event;

   public InProgressEvent(NavigationEvent event) {
      super();
      event.getClass();
      this.event = event;
   }

   @Override
   public final boolean equals(Object obj) {
      if (this == obj) {
         return true;
      }
      if (obj == null || InProgressEvent.class != obj.getClass() || !Intrinsics.areEqual(this.event, ((InProgressEvent) obj).event)) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      // Equal events give equal hashes, so subtracting 31 keeps hashCode consistent with equals.
      return this.event.hashCode() - 31;
   }

   @Override
   public final String toString() {
      return "InProgress(latestEvent=" + this.event + ", direction=-1)";
   }
}
