package unnamed;

/** Stand-in name for another screen kit's thread view; compile-only: LambdaContent kind 23, the tree's copy of its restart block, which nothing builds. */
public final class UiExtras {
    public static void threadView(ThreadModel thread, Lambda1 onAction, Composer composer, int changed) {
    }
}
