package unnamed;

/** Stand-in name for ui's layout Remeasurement; compile-only: PreviewCollector. */
public interface Remeasurement {
    void forceRemeasure();
}
