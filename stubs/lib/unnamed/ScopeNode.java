package unnamed;

/** Stand-in name for an observed scope (see Tracked); compile-only: SnapshotObserver. */
public class ScopeNode extends Tracked {
}
