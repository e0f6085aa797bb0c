package unnamed;

/** Stand-in name for androidx.compose.animation.core.VectorizedAnimationSpec. */
public interface VectorizedAnimationSpec {
    boolean isInfinite();

    long getDurationNanos(Vector initialValue, Vector targetValue, Vector initialVelocity);

    Vector getValueFromNanos(long playTimeNanos, Vector initialValue, Vector targetValue, Vector initialVelocity);

    Vector getVelocityFromNanos(long playTimeNanos, Vector initialValue, Vector targetValue, Vector initialVelocity);

    Vector getEndVelocity(Vector initialValue, Vector targetValue, Vector initialVelocity);
}
