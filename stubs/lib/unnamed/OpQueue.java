package unnamed;

/** Stand-in name for runtime's Operations (the queued change list); compile-only: ChangeListWriter. */
public final class OpQueue {
    public int cursor;
    public int[] data = new int[0];
    public int groupDepth;
    public Group[] groups = new Group[0];

    public void record(Object operation) {
    }

    /** An operation's slot: where its int arguments start. */
    public static final class Group {
        public int ints;
    }
}
