package unnamed;

import androidx.compose.ui.text.input.PasswordVisualTransformation;

/** Stand-in name for androidx.compose.ui.text.input.PasswordVisualTransformation (the real one). */
public final class PasswordTransform extends VisualTransform {
    public PasswordTransform() {
        super(new PasswordVisualTransformation());
    }
}
