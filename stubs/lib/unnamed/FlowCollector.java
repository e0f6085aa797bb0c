package unnamed;

/** Stand-in name for kotlinx.coroutines.flow.FlowCollector; compile-only: RippleInteractionCollector, AbortFlowException. */
public interface FlowCollector {
    Object emit(Object value, Resumable continuation);
}
