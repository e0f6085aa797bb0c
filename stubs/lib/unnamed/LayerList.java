package unnamed;

/** Stand-in name for the owner view's list of layers waiting to be drawn; compile-only: OwnerLayer, which nothing builds. */
public final class LayerList {
    public void add(OwnerLayer layer) {
    }

    public void remove(OwnerLayer layer) {
    }
}
