package unnamed;

/** Stand-in name for ui's DrawModifierNode as the copied graphics-layer modifier implements it; compile-only: BlockLayerModifier, which nothing builds. */
public interface ShapeDrawNode {
    default void draw(DrawScope target) {
    }

    default boolean isLookahead() {
        return false;
    }

    default boolean isSticky() {
        return false;
    }
}
