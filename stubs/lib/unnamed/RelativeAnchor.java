package unnamed;

/** Stand-in name for androidx.compose.ui.graphics.vector.PathNode as the tree's relative path commands extend it; compile-only: RelativeReflectiveCurveTo, RelativeVerticalTo, which nothing builds. */
public abstract class RelativeAnchor {
    public RelativeAnchor(int kind) {
    }
}
