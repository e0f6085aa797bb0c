package unnamed;

/** Stand-in name for a callback run when a store is cleared; compile-only: ResourceReleaser mode 0, which nothing builds. */
public interface ClearCallback {
    void onClear();
}
