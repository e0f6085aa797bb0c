package unnamed;

/** Stand-in name for the text context menu's action lambda; compile-only: LambdaContent kind 28, the tree's copy of the text field's context menu, which nothing builds. */
public final class MenuAction {
    public MenuAction(SelectionState state, ClipboardManager clipboard, android.content.Context context, byte kind) {
    }
}
