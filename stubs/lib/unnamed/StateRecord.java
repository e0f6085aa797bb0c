package unnamed;

/** Stand-in name for runtime's snapshots.StateRecord; compile-only: MutableIntState. */
public abstract class StateRecord {
}
