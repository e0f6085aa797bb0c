package unnamed;

/** Stand-in name for the write observer the tree's copied snapshot observer registers; compile-only: SnapshotObserver. */
public final class WriteObserver {
    public WriteObserver(SnapshotObserver observer, byte kind) {
    }
}
