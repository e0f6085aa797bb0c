package unnamed;

/** Stand-in name for the modifier factory a copied composed modifier (ModifierLambda) chains; compile-only (nothing in the app builds that modifier). */
public final class ModifierDecorations {
    private ModifierDecorations() {
    }

    public static Operation decorate(ModifierCompanion modifier, LayoutState interactions, LayoutRequester onSizeChanged) {
        throw new UnsupportedOperationException("copied foundation internals: not called by the app");
    }
}
