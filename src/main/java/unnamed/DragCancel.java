package unnamed;

/**
 * Carries the start of the drag it cancels; the reference is fixed at construction.
 */
public final class DragCancel implements Interaction {
   public final DragInteraction.Start start;

   public DragCancel(DragInteraction.Start start) {
      this.start = start;
   }
}
