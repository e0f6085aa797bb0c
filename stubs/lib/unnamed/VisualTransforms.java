package unnamed;

import androidx.compose.ui.text.input.VisualTransformation;

/** Stand-in name for VisualTransformation.None (the real one). */
public final class VisualTransforms {
    public static final VisualTransform NONE = new VisualTransform(VisualTransformation.Companion.getNone());

    private VisualTransforms() {
    }
}
