package unnamed;

/** Stand-in name for the ripple's state-layer fade-out coroutine; compile-only: ChatMessageCollector. */
public final class SuspendTask {
    public SuspendTask(RippleNode owner, TimingSpec spec, Object continuation, byte kind) {
    }
}
