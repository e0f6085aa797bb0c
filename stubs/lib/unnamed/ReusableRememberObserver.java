package unnamed;

/** Stand-in name for runtime's ReusableRememberObserver; compile-only: LambdaContent kind 17, the tree's copy of the composer's slot removal, which nothing builds. */
public interface ReusableRememberObserver {
}
