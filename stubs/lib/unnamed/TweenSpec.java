package unnamed;

/** Stand-in name for animation-core's TweenSpec; compile-only: RippleInteractionCollector. */
public final class TweenSpec {
    public TweenSpec(int durationMillis, int delayMillis, Object easing) {
    }
}
