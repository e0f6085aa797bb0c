package unnamed;

/** Stand-in name for the clock StepFinishedPredicate advances; compile-only: StepFinishedPredicate. */
public final class ClockContext {
    public long last;
    public long offset;

    public static long compute(long start, long last) {
        return 0L;
    }
}
