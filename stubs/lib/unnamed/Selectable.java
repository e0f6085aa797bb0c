package unnamed;

/** Stand-in name for kotlinx.coroutines' select clause side of a job; compile-only: CancellableJobContinuation. */
public interface Selectable {
    Object tryResumeValue(Object selectable);

    Object tryStart(SelectInstance clause);
}
