package unnamed;

/** Stand-in name for the owner a copied scoped context is built for; compile-only: ContextFactory, which nothing builds. */
public class OwnerRef {
}
