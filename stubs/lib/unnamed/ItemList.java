package unnamed;

/** Stand-in name for a SnapshotStateList record's list, read by index. */
public final class ItemList {
    public final java.util.List list;
    /** androidx.collection's ObjectList as JobCanceller's copy reads it; compile-only: never set. */
    public Object[] content;
    public int size;
    
    public ItemList(java.util.List list) {
        this.list = list;
    }
    
    public int count() {
        return list.size();
    }
    
    public Object get(int index) {
        return list.get(index);
    }
}
