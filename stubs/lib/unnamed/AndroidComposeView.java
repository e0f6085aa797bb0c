package unnamed;

/** Stand-in name for ui's AndroidComposeView as the copied kinds read it; compile-only: LambdaContent kind 11 and 24, the tree's copy of its host and draw blocks, which nothing builds. */
public abstract class AndroidComposeView {
    public abstract OwnerSnapshotObserver getSnapshotObserver();
}
