package unnamed;

/** Stand-in name for a lazy item's content renderer; compile-only: ScreenLambda kind 2, the tree's copy of a lazy item's content, which nothing builds. */
public interface ItemRenderer {
    void render(ItemAction action, Object content, Composer composer, int changed);
}
