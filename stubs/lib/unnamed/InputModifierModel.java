package unnamed;

import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;

/** Stand-in name for foundation's MutableInteractionSource: wraps a real one. */
public final class InputModifierModel {
    public final MutableInteractionSource real = InteractionSourceKt.MutableInteractionSource();
}
