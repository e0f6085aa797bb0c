package unnamed;

/** Stand-in name for androidx.compose.ui.graphics.ReusableGraphicsLayerScope; compile-only: OwnerLayer, which nothing builds. */
public final class LayerScope {
}
