package unnamed;

/** Stand-in name for a cursor a copied suspend function keeps across suspension; compile-only: ContinuationState. */
public interface Cursor {
}
