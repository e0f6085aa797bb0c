package unnamed;

/** Stand-in name for ui's LocalView; compile-only: ScreenLambda kind 0, the tree's copy of LazyLayout's prefetch, which nothing builds. */
public final class ViewLocals {
    public static final ComposeLocalKey VIEW = new ComposeLocalKey(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalView());
}
