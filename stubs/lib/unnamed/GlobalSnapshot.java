package unnamed;

/** Stand-in name for runtime's snapshots.GlobalSnapshot (see Snapshot); compile-only: MutableIntState. */
public abstract class GlobalSnapshot extends MutableSnapshot {
}
