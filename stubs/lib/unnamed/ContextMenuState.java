package unnamed;

/** Stand-in name for foundation's text context menu state; compile-only: LambdaContent kind 14 and 15, the tree's copy of the text context menu, which nothing builds. */
public final class ContextMenuState {
}
