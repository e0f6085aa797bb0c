package unnamed;

/** Stand-in name for another screen kit's preview pane state; compile-only: LambdaContent kind 16, the tree's copy of its restart block, which nothing builds. */
public final class PreviewModel {
}
