package unnamed;

/** Stand-in name for a scope a snapshot observer tracks; compile-only: SnapshotObserver. */
public class Tracked {
}
