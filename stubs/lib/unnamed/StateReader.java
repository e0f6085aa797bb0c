package unnamed;

/** Stand-in name for the lambda that reads a LazyLayout's item provider state; compile-only: ScreenLambda kind 0, the tree's copy of LazyLayout's prefetch, which nothing builds. */
public final class StateReader {
    public StateReader(ObservableState state, byte kind) {
    }
}
