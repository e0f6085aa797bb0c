package unnamed;

import kotlin.jvm.functions.Function1;

/** Stand-in name for the copied TextLinkScope's (TextAnnotator) disposable effect; compile-only. */
public final class EffectLambda implements Function1<Object, Object> {
    public EffectLambda(TextAnnotator scope, Function1 callback, byte kind) {
    }

    @Override
    public Object invoke(Object scope) {
        throw new UnsupportedOperationException("copied foundation internals: not called by the app");
    }
}
