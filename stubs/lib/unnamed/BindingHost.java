package unnamed;

/** Stand-in name for the host a copied scoped context binds to; compile-only: ContextFactory, which nothing builds. */
public class BindingHost {
}
