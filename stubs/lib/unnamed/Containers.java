package unnamed;

/** Stand-in name for a framed container composable; compile-only: LambdaContent kind 3, the tree's copy of its restart block, which nothing builds. */
public final class Containers {
    public static void frame(Object modifier, Object content, Composer composer, int changed) {
    }
}
