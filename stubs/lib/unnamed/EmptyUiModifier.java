package unnamed;

/** Stand-in name for androidx.compose.ui.Modifier.Companion as a UiModifier; compile-only: MagnifierUtils, which nothing calls. */
public final class EmptyUiModifier {
    public static final UiModifier INSTANCE = new UiModifier(androidx.compose.ui.Modifier.Companion);
}
