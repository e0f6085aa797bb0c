package unnamed;

/** Stand-in name for androidx.compose.ui.semantics.SemanticsPropertyKey; compile-only: MagnifierUtils, which nothing calls. */
public final class PropertyKey {
    public PropertyKey(String name) {
    }
}
