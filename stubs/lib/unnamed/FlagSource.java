package unnamed;

/** Stand-in name for the state a copied scrollable state reads its can-scroll flags from; compile-only: LazyFlags, which nothing builds. */
public class FlagSource {
}
