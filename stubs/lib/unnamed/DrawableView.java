package unnamed;

/** Stand-in name for a drawable's composable; compile-only: LambdaContent kind 27, the tree's copy of its restart block, which nothing builds. */
public interface DrawableView {
    void render(android.graphics.drawable.Drawable drawable, Composer composer, int changed);
}
