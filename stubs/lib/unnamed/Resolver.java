package unnamed;

/** Stand-in name for the resolver interface the tree's Resolver2 extends; compile-only: Resolver2, which nothing implements. */
public interface Resolver {
}
