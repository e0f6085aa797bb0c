package unnamed;

/**
 * Stand-in name for androidx.compose.ui.layout.Measurable; compile-only: the tree's copy of BoxMeasurePolicy is handed to real Compose as the real policy (see SetterKey), so its measure code never runs,
 * and a copied scrollable state's measure step (LazyFlags, which nothing builds) takes it too.
 */
public interface Measurable {
    Object getParentData();

    Placeable measure(long constraints);

    default int minIntrinsicWidth(int height) {
        return 0;
    }

    default int minIntrinsicHeight(int width) {
        return 0;
    }

    default int maxIntrinsicWidth(int height) {
        return 0;
    }

    default int maxIntrinsicHeight(int width) {
        return 0;
    }
}
