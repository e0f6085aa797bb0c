package unnamed;

/** Stand-in name for a step predicate (a Function0 of Boolean); compile-only: StepFinishedPredicate. */
public interface Poller {
    boolean advance();
}
