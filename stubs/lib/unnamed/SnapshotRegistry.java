package unnamed;

/** Stand-in name for runtime's Snapshot.Companion.getCurrent (see StateSnapshot); compile-only: BackgroundTextMeasurer. */
public final class SnapshotRegistry {
    public static StateSnapshot current() {
        return null;
    }
}
