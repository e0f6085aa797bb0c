package unnamed;

/** Stand-in name for the saved state a copied scoped context carries; compile-only: ContextFactory, which nothing builds. */
public class StateContext {
}
