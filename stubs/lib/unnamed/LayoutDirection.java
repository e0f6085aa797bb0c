package unnamed;

/** Stand-in name for androidx.compose.ui.unit.LayoutDirection as the tree's OwnerLayer keeps it; compile-only: OwnerLayer, which nothing builds. */
public final class LayoutDirection {
    public static final LayoutDirection Ltr = new LayoutDirection();
}
