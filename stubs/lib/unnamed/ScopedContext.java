package unnamed;

/** Stand-in name for the context a copied factory builds from owner, context, host and state; compile-only: ContextFactory, which nothing builds. */
public final class ScopedContext {
    public ScopedContext(OwnerRef owner, android.content.Context context, BindingHost host, StateContext state) {
    }
}
