package unnamed;

/** Stand-in name for SnapshotStateList's readable record: the list as it is now (c and backing are its two names). */
public final class ListSnapshot {
    public final f0 c;
    public final f0 backing;

    public ListSnapshot(MessageList list) {
        this.c = new f0(list.real.toList());
        this.backing = c;
    }
}
