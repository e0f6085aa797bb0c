package unnamed;

/** Stand-in name for androidx.compose.animation.FlingCalculator. */
public final class FlingCalculator {
    public final androidx.compose.animation.FlingCalculator calculator;

    public FlingCalculator(float friction, Dimension density) {
        this.calculator = new androidx.compose.animation.FlingCalculator(friction, density.density);
    }

    public final FlingInfo flingInfo(float velocity) {
        return new FlingInfo(calculator.flingInfo(velocity));
    }

    /** The members the tree's copied fling code (ScalarAnimator kind 1, which nothing builds) reads under this name; compile-only. */
    public MutableState cancelled;

    public float toVelocity(float value) {
        return 0f;
    }

    public float toSplineInput(float velocity) {
        return 0f;
    }

    public float fromSplineOutput(float output) {
        return 0f;
    }

    public float toDistance(float coefficient) {
        return 0f;
    }
}
