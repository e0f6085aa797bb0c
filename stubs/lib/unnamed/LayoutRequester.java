package unnamed;

/** Stand-in name for the size callback a copied composed modifier (ModifierLambda) takes; compile-only (see ModifierDecorations). */
public final class LayoutRequester {
}
