package unnamed;

import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.runtime.State;

/** Stand-in name for animation-core's animateFloatAsState (the real one). */
public final class AnimateAsState {
    private AnimateAsState() {
    }

    /** animateFloatAsState(targetValue, animationSpec, label); the other arguments keep their defaults. */
    @SuppressWarnings("unchecked")
    public static State<Float> animateFloatAsState(float targetValue, Object animationSpec, String label, Composer composer, int changed, int defaults) {
        State<Float> state = AnimateAsStateKt.animateFloatAsState(targetValue, (AnimationSpec<Float>) animationSpec, 0.01f, label, null, composer.real, 0, 0);
        composer.refresh();
        return state;
    }
}
