package unnamed;

/** Stand-in name for provided composition local values; compile-only: LambdaContent kind 12, the tree's copy of a locals provider, which nothing builds. */
public final class LocalValues {
}
