package unnamed;

/** Stand-in name for runtime's ObserverHandle; compile-only: SnapshotObserver. */
public final class ObserverHandle {
    public ObserverHandle(WriteObserver observer, byte kind) {
    }

    public void dispose() {
    }
}
