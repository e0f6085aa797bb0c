package unnamed;

/** Stand-in name for a LazyLayout's item provider state (and a text field's config state); compile-only: ScreenLambda kind 0 and ScreenConfig, which nothing builds. */
public final class ScreenState {
    public ScreenState() {
    }
    
    public ScreenState(ScreenStore store, StateReader reader) {
    }
}
