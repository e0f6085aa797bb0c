package unnamed;

/**
 * Carries a repository as a chat message; the reference is fixed at construction.
 */
public final class RepositoryHolder implements Interaction {
   public final DragInteraction.Start repository;

   public RepositoryHolder(DragInteraction.Start repository) {
      this.repository = repository;
   }
}
