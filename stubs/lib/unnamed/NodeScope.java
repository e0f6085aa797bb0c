package unnamed;

/** Stand-in name for the node interface the tree's ShapeNode implements (placement, emptiness, measure); compile-only: ShapeNode, which nothing builds. */
public interface NodeScope {
    default boolean isPlaceable() {
        return true;
    }

    default boolean isEmpty() {
        return true;
    }

    default void measure(PropertyScope scope) {
    }
}
