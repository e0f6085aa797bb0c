package unnamed;

/** Stand-in name for the API 34+ text-input flags; compile-only (see Dispatcher). */
public final class ModernTokens extends TokenSet {
    public static final ModernTokens INSTANCE = new ModernTokens();
}
