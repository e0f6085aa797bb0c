package unnamed;

/** Stand-in name for runtime's snapshots.MutableSnapshot (see Snapshot); compile-only: AbortingAction, which nothing builds. */
public abstract class MutableSnapshot extends Snapshot {
    public void cancel() {
    }
}
