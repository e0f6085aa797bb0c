package unnamed;

/** Stand-in name for kotlin.coroutines.Continuation as a select instance; compile-only: SuspendCallAdapter. */
public interface Continuation2 extends SelectInstance {
}
