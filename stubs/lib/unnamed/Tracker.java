package unnamed;

/** Stand-in name for the tree's OwnerLayer's matrix cache; compile-only: OwnerLayer, which nothing builds. */
public final class Tracker {
}
