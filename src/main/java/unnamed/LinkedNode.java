/*
 * Modifier node that tracks which node found through its descendants lies under a drag-and-drop
 * event's position, and keeps that node in prev. attachTo re-checks the held node first, searches
 * only when the position leaves it, forwards the event along the chain, and calls detachAll on a
 * node that is no longer chosen. onDetach clears both links.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class LinkedNode extends ModifierNodeBase implements TraversableNode, LayoutAwareModifierNode {
   public LinkedNode prev;
   public LinkedNode next;
   public long timestamp;

   @Override
   public final void onDetach() {
      this.next = null;
      this.prev = null;
   }

   public final boolean isAttached() {
      return this.prev == null ? this.next == null ? false : this.next.isAttached() : this.prev.isAttached();
   }

   public final void attachFirst() {
      if (this.next == null) {
         if (this.prev != null) {
            this.prev.attachFirst();
         }
      } else {
         this.next.attachFirst();
      }

   }

   /**
    * Detaches the whole next and prev chain recursively, then clears prev; next itself stays set.
    */
   public final void detachAll() {
      if (this.next != null) {
         this.next.detachAll();
      }

      if (this.prev != null) {
         this.prev.detachAll();
      }

      this.prev = null;
   }

   public final void attachTo(DragAndDropEvent event) {
      LinkedNode prev = this.prev;
      LinkedNode newPrev;
      // The current prev is kept while the event position still falls inside it, which avoids a
      // search; otherwise the descendants are searched only if node.attached is true.
      if (prev != null && ResourceUtils.containsPosition(prev, Layouts.positionOf(event))) {
         newPrev = prev;
      } else {
         TraversableNode found;
         if (!node.attached) {
            found = null;
         } else {
            ObjectRef resultHolder = new ObjectRef();
            LayoutUtils.traverseDescendants(this, new TransferTargetFinder(resultHolder, this, event));
            found = (TraversableNode) resultHolder.value;
         }
         newPrev = (LinkedNode) found;
      }

      // Newly found: attach it and detach next. Lost: pass the event to next and detach the old
      // prev. Switched: attach the new node and detach the old one. Unchanged: forward the event
      // to prev, or to next if neither exists.
      if (newPrev != null && prev == null) {
         newPrev.attachFirst();
         newPrev.attachTo(event);
         LinkedNode next = this.next;
         if (next != null) {
            next.detachAll();
         }
      } else if (newPrev == null && prev != null) {
         LinkedNode next = this.next;
         if (next != null) {
            next.attachFirst();
            next.attachTo(event);
         }

         prev.detachAll();
      } else if (!Intrinsics.areEqual(newPrev, prev)) {
         if (newPrev != null) {
            newPrev.attachFirst();
            newPrev.attachTo(event);
         }

         if (prev != null) {
            prev.detachAll();
         }
      } else if (newPrev != null) {
         newPrev.attachTo(event);
      } else {
         LinkedNode next = this.next;
         if (next != null) {
            next.attachTo(event);
         }
      }

      this.prev = newPrev;
   }

   public final void detachFirst() {
      if (this.next == null) {
         if (this.prev != null) {
            this.prev.detachFirst();
         }
      } else {
         this.next.detachFirst();
      }

   }

   @Override
   public final void setTimestamp(long timestamp) {
      this.timestamp = timestamp;
   }

   @Override
   public final Object getValue() {
      return ComposeTokens.linkedNodeKey;
   }
}
