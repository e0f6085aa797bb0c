package unnamed;

import kotlin.jvm.functions.Function1;

/** Stand-in name for another screen kit's thread view; compile-only: LambdaContent kind 23, the tree's copy of its restart block, which nothing builds. */
public final class UiExtras {
    public static void threadView(ThreadModel thread, Function1 onAction, Composer composer, int changed) {
    }
}
