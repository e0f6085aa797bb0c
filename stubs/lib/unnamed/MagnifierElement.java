package unnamed;

/** Stand-in name for foundation's MagnifierElement; compile-only: MagnifierUtils, which nothing calls (it stands as the empty modifier). */
public final class MagnifierElement extends UiModifier {
    public MagnifierElement(Action sourceCenter, Action magnifierCenter, MagnifierFactory factory) {
        super(androidx.compose.ui.Modifier.Companion);
    }
}
