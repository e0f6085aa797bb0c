package unnamed;

/** Stand-in name for a merged lambda over a copied node (ShapeNode's intrinsics, OwnerLayer's invalidation); compile-only: ShapeNode, OwnerLayer, which nothing builds. */
public final class ActionTarget {
    public ActionTarget(Object owner, byte kind) {
    }
}
