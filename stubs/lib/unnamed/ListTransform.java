package unnamed;

import kotlin.jvm.functions.Function1;

/** Stand-in name for the copied TextLinkScope's (TextAnnotator) range transform; compile-only (nothing in the app builds a TextAnnotator). */
public final class ListTransform implements Function1<Object, Object> {
    public ListTransform(byte kind) {
    }

    @Override
    public Object invoke(Object range) {
        throw new UnsupportedOperationException("copied foundation internals: not called by the app");
    }
}
