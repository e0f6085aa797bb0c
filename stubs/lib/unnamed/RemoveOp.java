package unnamed;

/** Stand-in name for a queued removal (see PendingOp) and, as INSTANCE, runtime's Operation.RemoveNode; compile-only: SnapshotObserver, ChangeListWriter. */
public final class RemoveOp extends PendingOp {
    public static final RemoveOp INSTANCE = new RemoveOp(null);
    public final Tracked target;

    public RemoveOp(Tracked target) {
        this.target = target;
    }
}
