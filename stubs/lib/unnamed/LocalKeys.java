package unnamed;

/** Stand-in names for the composition locals a placeholder reads; compile-only: ScreenLambda's default kind, the tree's copy of a placeholder (shimmer) modifier, which nothing builds. */
public final class LocalKeys {
    public static final ComposeLocalKey LOCAL_ENABLED = new ComposeLocalKey(() -> Boolean.TRUE, (byte) 1);
    public static final ComposeLocalKey LOCAL_THEME = new ComposeLocalKey(() -> null, (byte) 1);
}
