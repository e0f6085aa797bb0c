package unnamed;

/** Stand-in name for runtime's snapshots.StateObject; compile-only: MutableIntState. */
public interface RecordMerger {
    StateRecord firstRecord();

    void prependRecord(StateRecord record);

    StateRecord mergeRecords(StateRecord previous, StateRecord current, StateRecord applied);
}
