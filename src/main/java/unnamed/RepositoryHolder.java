package unnamed;

/**
 * Carries a repository as a chat message; the reference is fixed at construction.
 */
public final class RepositoryHolder implements Interaction {
   public final Repository repository;

   public RepositoryHolder(Repository repository) {
      this.repository = repository;
   }
}
