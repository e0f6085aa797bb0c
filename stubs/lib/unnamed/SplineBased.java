package unnamed;

import androidx.compose.animation.AndroidFlingSpline;

/** Stand-in name for androidx.compose.animation.AndroidFlingSpline. */
public final class SplineBased {
    // time is the share (0..1) of the fling's duration.
    public static FlingResult flingPosition(float time) {
        return new FlingResult(AndroidFlingSpline.INSTANCE.flingPosition(time));
    }
}
