package unnamed;

/** Stand-in name for runtime's snapshots.StateObjectImpl; compile-only: MutableIntState. */
public abstract class StateBase {
}
