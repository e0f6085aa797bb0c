package unnamed;

/** Stand-in name for androidx.compose.ui.Modifier.Companion as the tree's Operation sees it (see EmptyModifier). */
public final class EmptyOperation {
    public static final Operation INSTANCE = EmptyModifier.INSTANCE;

    private EmptyOperation() {
    }
}
