package unnamed;

/** Stand-in name for animation-core's TweenSpec; compile-only: RippleInteractionCollector. */
public final class TimingSpec {
    public TimingSpec(int durationMillis, int delayMillis, Object easing) {
    }
}
