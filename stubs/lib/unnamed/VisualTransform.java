package unnamed;

import androidx.compose.ui.text.input.VisualTransformation;

/** Stand-in name for androidx.compose.ui.text.input.VisualTransformation: wraps the real one. */
public class VisualTransform {
    public final VisualTransformation real;

    VisualTransform(VisualTransformation real) {
        this.real = real;
    }
}
