package unnamed;

/** Stand-in name for runtime's snapshots.Snapshot as BackgroundTextMeasurer names it; compile-only: BackgroundTextMeasurer, which nothing builds. */
public class StateSnapshot {
    public static void restoreCurrent(StateSnapshot previous) {
    }
}
