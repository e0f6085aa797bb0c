package unnamed;

/** Stand-in name for one side of ui's OwnedLayer (the layer a node draws into); compile-only: HostLayer, which nothing implements. */
public interface LayerPart {
}
