package unnamed;

/** Stand-in name for a composition's CoroutineContext as a placeholder modifier reads it; compile-only: ScreenLambda's default kind, which nothing builds. */
public final class CoroutineContextHolder {
}
