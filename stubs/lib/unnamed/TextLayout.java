package unnamed;

/** Stand-in name for a text layout result as the tree's TextLayoutInfo keeps it; compile-only: TextLayoutInfo, which nothing builds. */
public final class TextLayout {
}
