package unnamed;

/** Stand-in name for kotlinx.coroutines.flow.FlowCollector (emit as invokeSuspend); compile-only: SuspendCallAdapter. */
public interface ValueCollector {
    Object invokeSuspend(Object value, Continuation2 continuation);
}
