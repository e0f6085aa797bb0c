package unnamed;

/** Stand-in name for the other side of ui's OwnedLayer (its graphics-layer role); compile-only: HostLayer, which nothing implements. */
public interface LayerRole {
}
