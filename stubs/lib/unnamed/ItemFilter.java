package unnamed;

/** Stand-in name for a list diff's filter of seen keys; compile-only: LambdaContent kind 2, the tree's copy of a list diff callback, which nothing builds. */
public final class ItemFilter {
    public java.util.Set seen = new java.util.HashSet();
}
