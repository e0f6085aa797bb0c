package unnamed;

/** Stand-in name for the composer as some copied composable lambdas cast it; compile-only: BinaryOperation, which nothing builds. */
public final class ComposeContext {
}
