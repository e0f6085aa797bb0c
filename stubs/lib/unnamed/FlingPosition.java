package unnamed;

/** Stand-in name for androidx.compose.animation.AndroidFlingSpline.FlingResult. */
public final class FlingPosition {
    public final float distanceCoefficient;
    public final float velocityCoefficient;

    public FlingPosition(androidx.compose.animation.AndroidFlingSpline.FlingResult result) {
        this.distanceCoefficient = result.getDistanceCoefficient();
        this.velocityCoefficient = result.getVelocityCoefficient();
    }
}
