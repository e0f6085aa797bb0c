package unnamed;

/** Stand-in name for androidx.compose.ui.text.LinkAnnotation as the copied TextLinkScope (TextAnnotator) reads it; compile-only (nothing in the app builds links). */
public abstract class LinkAnnotation {
    public abstract BaseState styles();
}
