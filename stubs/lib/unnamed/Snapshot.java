package unnamed;

/** Stand-in name for runtime's snapshots.Snapshot; compile-only: MutableIntState, the tree's copy of runtime's int state, which nothing builds (the app's int states are real ones). */
public abstract class Snapshot {
    public long id() {
        return 0L;
    }
}
