package unnamed;

/** Stand-in name for runtime's remember manager as a copied change-list operation gets it; compile-only: Linear, which nothing executes. */
public class Frame {
}
