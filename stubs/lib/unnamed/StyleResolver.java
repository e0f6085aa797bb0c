package unnamed;

/** Stand-in name for ui's resolveDefaults(style, direction); compile-only: AssetFileLoader, EditorStateKey. */
public final class StyleResolver {
    public static TextStyleSpec resolve(Object style, Object context) {
        return null;
    }
}
