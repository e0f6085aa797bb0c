package unnamed;

/** Stand-in name for ui's PointerHoverIconModifierNode as the tree's StylusPointerIcon extends it; compile-only: StylusPointerIcon, which nothing builds. */
public abstract class PointerHoverIconModifierNode {
    public PointerHoverIconModifierNode(PointerIconRef icon, HoverIconOptions options) {
    }

    public abstract boolean isRelevantToolType(int toolType);

    public abstract Object getName();
}
