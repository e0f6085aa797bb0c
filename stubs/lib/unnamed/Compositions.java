package unnamed;

/** Stand-in name for CompositionLocalProvider and DpSize as the copied selection handle (ScreenContent, ZoomLimits) calls them; compile-only (nothing in the app calls the copy). */
public final class Compositions {
    private Compositions() {
    }

    public static void provide(Object provided, Object content, Composer composer, int changed) {
        throw new UnsupportedOperationException("copied foundation internals: not called by the app");
    }

    public static long packSize(float width, float height) {
        throw new UnsupportedOperationException("copied foundation internals: not called by the app");
    }
}
