/*
 * Copies the real result's two coefficients into final fields when built.
 */
package unnamed;

/** Stand-in name for androidx.compose.animation.AndroidFlingSpline.FlingResult. */
public final class FlingResult {
    public final float distanceCoefficient;
    public final float velocityCoefficient;

    public FlingResult(androidx.compose.animation.AndroidFlingSpline.FlingResult result) {
        this.distanceCoefficient = result.getDistanceCoefficient();
        this.velocityCoefficient = result.getVelocityCoefficient();
    }
}
