package unnamed;

/** Stand-in name for a placeholder's visibility state; compile-only: ScreenLambda's default kind, the tree's copy of a placeholder (shimmer) modifier, which nothing builds. */
public final class ShimmerState {
    public boolean isEnabled() {
        return false;
    }
}
