package unnamed;

/** Stand-in name for a list diff's entry; compile-only: LambdaContent kind 2, the tree's copy of a list diff callback, which nothing builds. */
public final class ListEntry {
    public Object key;
}
