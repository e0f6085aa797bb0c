package unnamed;

/** Stand-in name for androidx.compose.animation.SplineBasedFloatDecayAnimationSpec: a fling by the platform spline. */
public final class SplineBasedFloatDecayAnimationSpec extends VectorSpecs {
    public final Object calculator;
    public final byte kind;

    public SplineBasedFloatDecayAnimationSpec(Dimension density, byte kind) {
        super(new androidx.compose.animation.core.FloatAnimationSpec[0]);
        // The platform's scroll friction.
        this.calculator = new FlingCalculator(android.view.ViewConfiguration.getScrollFriction(), density);
        this.kind = kind;
    }
}
