package unnamed;

/** Stand-in name for runtime's ComposeNodeLifecycleCallback; compile-only: LambdaContent kind 17, the tree's copy of the composer's slot removal, which nothing builds. */
public interface ComposeNodeLifecycleCallback {
}
