package unnamed;

/** Stand-in name for kotlinx.coroutines' selectable job (trySelect); compile-only: CancellableJobContinuation, SuspendCallAdapter. */
public interface Cancellable {
    Object trySelect(SelectInstance clause, Object selectable);
}
