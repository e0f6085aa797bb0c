package unnamed;

/**
 * Carries a repository as a chat message; the reference is fixed at construction.
 */
public final class DragCancel implements Interaction {
   public final DragInteraction.Start repository;

   public DragCancel(DragInteraction.Start repository) {
      this.repository = repository;
   }
}
