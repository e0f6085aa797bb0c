package unnamed;

/** Stand-in name for ui's requireOwner; compile-only: LambdaContent kind 24, the tree's copy of a coordinator's draw block, which nothing builds. */
public final class Owners {
    public static Object requireOwner(LayoutNode node) {
        throw new IllegalStateException("LayoutNode should be attached to an owner");
    }
}
