package unnamed;

import kotlin.jvm.functions.Function1;

/** Stand-in name for the copied TextLinkScope's (TextAnnotator) style-update callback; compile-only. */
public final class AnnotationCallback implements Function1<Object, Object> {
    public AnnotationCallback(TextAnnotator scope, TaggedRange range, LinkStateInteractionSourceObserver observer) {
    }

    @Override
    public Object invoke(Object scope) {
        throw new UnsupportedOperationException("copied foundation internals: not called by the app");
    }
}
