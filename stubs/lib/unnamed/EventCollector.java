package unnamed;

/** Stand-in name for kotlinx.coroutines.flow.FlowCollector; compile-only: RippleInteractionCollector. */
public interface EventCollector {
    Object emit(Object value, Resumable continuation);
}
