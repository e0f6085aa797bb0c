package unnamed;

/** Stand-in name for what the tree's Resolver2 creates a renderer from; compile-only: Resolver2, which nothing implements. */
public final class Input {
}
