package unnamed;

/** Stand-in name for ui's OwnerSnapshotObserver; compile-only: LambdaContent kind 24, the tree's copy of a coordinator's draw block, which nothing builds. */
public final class OwnerSnapshotObserver {
    public SnapshotStateObserver observer;
}
