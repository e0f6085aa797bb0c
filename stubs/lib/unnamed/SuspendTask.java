package unnamed;

/** Stand-in name for the ripple's state-layer fade-out coroutine; compile-only: RippleInteractionCollector. */
public final class SuspendTask {
    public SuspendTask(RippleNode owner, TweenSpec spec, Object continuation, byte kind) {
    }
}
