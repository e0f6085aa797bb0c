package unnamed;

/** Stand-in name for a queued put (see PendingOp); compile-only: SnapshotObserver. */
public final class PutOp extends PendingOp {
    public Object key;
    public Object value;
}
