package unnamed;

/** Stand-in name for the text context menu's anchor; compile-only: LambdaContent kind 14 and 15, the tree's copy of the text context menu, which nothing builds. */
public final class MenuAnchor {
}
