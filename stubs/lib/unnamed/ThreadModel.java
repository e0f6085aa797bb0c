package unnamed;

/** Stand-in name for another screen kit's thread; compile-only: LambdaContent kind 23, the tree's copy of its restart block, which nothing builds. */
public final class ThreadModel {
}
