package unnamed;

/** Stand-in name for runtime's snapshots.SnapshotMutableState; compile-only: MutableIntState. */
public interface Observable {
    SnapshotPolicy policy();
}
