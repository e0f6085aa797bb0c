package unnamed;

/** Stand-in name for a SnapshotStateList's current record: its list. */
public final class ListRecord {
    public final ItemList items;
    
    public ListRecord(java.util.List list) {
        this.items = new ItemList(list);
    }
}
