package unnamed;

/** Stand-in name for runtime's SnapshotStateObserver; compile-only: LambdaContent kind 24, the tree's copy of a coordinator's draw block, which nothing builds. */
public final class SnapshotStateObserver {
    public void observeReads(Object scope, CommitCallback onChanged, DrawBlock block) {
    }
}
