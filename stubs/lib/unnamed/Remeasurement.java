package unnamed;

/** Stand-in name for ui's layout Remeasurement; compile-only: ScrollToItemLambda. */
public interface Remeasurement {
    void forceRemeasure();
}
