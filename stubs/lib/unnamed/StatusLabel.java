package unnamed;

/** Stand-in name for kotlinx.coroutines' job-state marker (Incomplete/NotCompleted); compile-only: ActiveStatus, CancelHandlerHolder. */
public interface StatusLabel {
}
