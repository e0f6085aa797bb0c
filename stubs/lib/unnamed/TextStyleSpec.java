package unnamed;

/** Stand-in name for androidx.compose.ui.text.TextStyle as copied text internals keep it; compile-only: AssetFileLoader, EditorStateKey. */
public class TextStyleSpec {
}
