package unnamed;

/** Stand-in name for ui's OffsetMapping; compile-only: LambdaContent kind 28, the tree's copy of the text field's context menu, which nothing builds, and SelectionUpdater. */
public interface OffsetMap {
    int toOriginal(int offset);
}
