package unnamed;

/** Stand-in name for a change the tree's copied snapshot observer queues; compile-only: SnapshotObserver. */
public abstract class PendingOp {
}
