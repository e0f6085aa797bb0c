package unnamed;

/** Stand-in name for the ripple's state-layer fade-in coroutine; compile-only: ChatMessageCollector. */
public final class ShowStateTask {
    public ShowStateTask(RippleNode owner, float alpha, TimingSpec spec, Object continuation) {
    }
}
