package unnamed;

/** Stand-in name for kotlinx.coroutines.flow.FlowCollector as AbortFlowException holds it; compile-only: AbortFlowException. */
public interface CollectorOwner {
}
