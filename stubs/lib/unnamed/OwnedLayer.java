package unnamed;

/** Stand-in name for androidx.compose.ui.node.OwnedLayer as the tree's OwnerLayer implements it; compile-only: OwnerLayer, which nothing builds. */
public interface OwnedLayer {
}
