package unnamed;

import androidx.compose.animation.core.FloatAnimationSpec;

/** Stand-in name for androidx.compose.animation.core.Animations: one float spec per vector dimension. */
public class VectorSpecs {
    public final FloatAnimationSpec[] specs;

    public VectorSpecs(FloatAnimationSpec[] specs) {
        this.specs = specs;
    }

    public final FloatAnimationSpec get(int index) {
        return specs[index];
    }
}
