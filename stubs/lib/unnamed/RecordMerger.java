package unnamed;

/** Stand-in name for runtime's snapshots.StateObject; compile-only: MutableIntState. */
public interface RecordMerger {
    LinkedNode2 firstRecord();

    void prependRecord(LinkedNode2 record);

    LinkedNode2 mergeRecords(LinkedNode2 previous, LinkedNode2 current, LinkedNode2 applied);
}
