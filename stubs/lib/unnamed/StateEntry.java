package unnamed;

/** Stand-in name for a state value kept with its timestamp; compile-only: TimestampedState, which nothing builds. */
public final class StateEntry {
}
