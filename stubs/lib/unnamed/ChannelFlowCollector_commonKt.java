package unnamed;

/** Stand-in name for kotlinx.coroutines.flow's emitAll over a channel; compile-only: SuspendContinuation. */
public final class ChannelFlowCollector_commonKt {
    public static Object emitAll(Object collector, Object channel, Object consume, Object continuation) {
        return null;
    }
}
