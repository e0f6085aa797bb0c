package unnamed;

/** Stand-in name for another screen kit's preview pane; compile-only: LambdaContent kind 16, the tree's copy of its restart block, which nothing builds. */
public final class Previews {
    public static void pane(PreviewModel model, NoArgBlock onClose, Composer composer, int changed) {
    }
}
