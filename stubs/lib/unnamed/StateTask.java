package unnamed;

/** Stand-in name for a ripple state-layer coroutine; compile-only: ChatMessageCollector. */
public final class StateTask {
    public StateTask(RippleNode owner, Object continuation, byte kind) {
    }
}
