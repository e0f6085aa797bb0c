package unnamed;

/** Stand-in name for ui's ClipboardManager; compile-only: LambdaContent kind 28, the tree's copy of the text field's context menu, which nothing builds. */
public interface ClipboardManager {
}
