package unnamed;

/** Stand-in name for androidx.compose.runtime.ProvidableCompositionLocal as the copied selection handle (ScreenContent) uses it; compile-only (see Compositions). */
public final class CompositionLocal {
    public Object provides(Object value) {
        throw new UnsupportedOperationException("copied foundation internals: not called by the app");
    }
}
