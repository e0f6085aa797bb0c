package unnamed;

/** Stand-in name for the ripple's state-layer fade-in coroutine; compile-only: RippleInteractionCollector. */
public final class ShowStateTask {
    public ShowStateTask(RippleNode owner, float alpha, TweenSpec spec, Object continuation) {
    }
}
