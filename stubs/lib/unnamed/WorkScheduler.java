package unnamed;

/** Stand-in name for the scheduler StepFinishedPredicate polls; compile-only: StepFinishedPredicate. */
public final class WorkScheduler {
    public boolean finished;
    public long limit;
    public long startTime;

    public void prepare() {
    }

    public boolean check(long limit, long now) {
        return false;
    }
}
