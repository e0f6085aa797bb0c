package unnamed;

/** Stand-in name for the copied TextLinkScope's (TextAnnotator) per-link content lambda; compile-only (nothing in the app builds a TextAnnotator). */
public final class TextLinkContent implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public TextLinkContent(TextAnnotator scope, TaggedRange range, LayoutState interactions, androidx.compose.foundation.text.selection.TextSelectionColors colors, byte kind) {
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        throw new UnsupportedOperationException("copied foundation internals: not called by the app");
    }
}
