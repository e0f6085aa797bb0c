package unnamed;

/** Stand-in name for a modifier as the copied magnifier returns it (see Modifier); compile-only: MagnifierUtils, which nothing calls. */
public class UiModifier extends Modifier {
    UiModifier(androidx.compose.ui.Modifier real) {
        super(real);
    }
}
