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
}
