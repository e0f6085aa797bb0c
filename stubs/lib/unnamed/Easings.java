package unnamed;

import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.EasingKt;

/** Stand-in name for animation-core's easings (the real ones). */
public final class Easings {
    public static final Easing LINEAR = EasingKt.getLinearEasing();
    public static final Easing linear = LINEAR;

    private Easings() {
    }
}
