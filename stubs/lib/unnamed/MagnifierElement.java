package unnamed;

import kotlin.jvm.functions.Function1;

/** Stand-in name for foundation's MagnifierElement; compile-only: MagnifierUtils, which nothing calls (it stands as the empty modifier). */
public final class MagnifierElement extends UiModifier {
    public MagnifierElement(Function1 sourceCenter, Function1 magnifierCenter, MagnifierFactory factory) {
        super(androidx.compose.ui.Modifier.Companion);
    }
}
