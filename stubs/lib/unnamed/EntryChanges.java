package unnamed;

/** Stand-in name for a list diff's change flow; compile-only: LambdaContent kind 2, the tree's copy of a list diff callback, which nothing builds. */
public final class EntryChanges {
    public void emit(Object value) {
    }
}
