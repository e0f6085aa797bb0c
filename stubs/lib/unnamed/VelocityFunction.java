package unnamed;

/** Stand-in name for the spline function the copied fling code evaluates; compile-only: ScalarAnimator, which nothing builds. */
public final class VelocityFunction {
    public float compute(int order, float input) {
        return 0f;
    }
}
