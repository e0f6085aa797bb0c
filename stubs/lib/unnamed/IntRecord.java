package unnamed;

/** Stand-in name for the StateRecord of runtime's int state (see StateRecord); compile-only: MutableIntState. */
public final class IntRecord extends StateRecord {
    public int intValue;
    public IntRecord next;

    public IntRecord(int intValue, long snapshotId) {
        this.intValue = intValue;
    }
}
