package unnamed;

/** Stand-in name for runtime's SnapshotMutationPolicy as the tree's copied int state names it; compile-only: MutableIntState. */
public final class SnapshotPolicy {
}
