package unnamed;

/** Stand-in name for foundation's default prefetch metrics; compile-only: ScreenLambda kind 0, the tree's copy of LazyLayout's prefetch, which nothing builds. */
public final class FetchDefaults {
    public static final FetchCache DEFAULT = new FetchCache();
}
