package unnamed;

/** Stand-in name for runtime's RecomposeScopeImpl; compile-only: LambdaContent kind 17, the tree's copy of the composer's slot removal, which nothing builds. */
public final class RecomposeScopeImpl {
    public void release() {
    }
}
