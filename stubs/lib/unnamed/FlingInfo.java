package unnamed;

/** Stand-in name for androidx.compose.animation.FlingCalculator.FlingInfo: start velocity, distance (px) and duration (ms). */
public final class FlingInfo {
    public final float initialVelocity;
    public final float distance;
    public final long duration;

    public FlingInfo(androidx.compose.animation.FlingCalculator.FlingInfo info) {
        this.initialVelocity = info.getInitialVelocity();
        this.distance = info.getDistance();
        this.duration = info.getDuration();
    }
}
