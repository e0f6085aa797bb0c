package unnamed;

/** Stand-in name for foundation's text context menu items; compile-only: LambdaContent kind 28, the tree's copy of the text field's context menu, which nothing builds. */
public final class ContextMenuItems {
    public static void build(MenuBuilder builder, android.content.Context context, boolean hasSelection, String text, TextRangeValue selection, boolean enabled, MenuAction action) {
    }
}
