package unnamed;

/** Stand-in name for foundation's SelectionHandleIcon as the copied selection handle calls it; compile-only (see OffsetProvider). */
public final class IconContent {
    private IconContent() {
    }

    public static void render(Operation modifier, Supplier iconVisible, boolean isLeft, Composer composer, int changed) {
        throw new UnsupportedOperationException("copied foundation internals: not called by the app");
    }
}
