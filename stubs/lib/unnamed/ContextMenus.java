package unnamed;

/** Stand-in name for foundation's context menu popup; compile-only: LambdaContent kind 14 and 15, the tree's copy of the text context menu, which nothing builds. */
public final class ContextMenus {
    public static void popup(MenuAnchor anchor, ContextMenuData data, Composer composer, int changed) {
    }
}
