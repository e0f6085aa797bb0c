package unnamed;

/** Stand-in name for the copied TextLinkScope's (TextAnnotator) range transform; compile-only (nothing in the app builds a TextAnnotator). */
public final class ListTransform implements UnaryCallback {
    public ListTransform(byte kind) {
    }

    @Override
    public Object invoke(Object range) {
        throw new UnsupportedOperationException("copied foundation internals: not called by the app");
    }
}
