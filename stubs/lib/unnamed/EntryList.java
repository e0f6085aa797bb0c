package unnamed;

/** Stand-in name for a list diff's target list; compile-only: LambdaContent kind 2, the tree's copy of a list diff callback, which nothing builds. */
public final class EntryList {
    public EntryChanges changes = new EntryChanges();
    
    public void insert(int index, ListEntry entry) {
    }
}
