package unnamed;

/** Stand-in name for the copied TextLinkScope's (TextAnnotator) disposable effect; compile-only. */
public final class EffectLambda implements UnaryCallback {
    public EffectLambda(TextAnnotator scope, UnaryCallback callback, byte kind) {
    }

    @Override
    public Object invoke(Object scope) {
        throw new UnsupportedOperationException("copied foundation internals: not called by the app");
    }
}
