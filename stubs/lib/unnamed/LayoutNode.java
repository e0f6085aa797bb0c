package unnamed;

/** Stand-in name for ui's LayoutNode; compile-only: LambdaContent kind 24, the tree's copy of a coordinator's draw block, which nothing builds. */
public final class LayoutNode {
    public boolean isAttached() {
        return false;
    }
}
