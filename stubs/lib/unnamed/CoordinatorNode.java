package unnamed;

/** Stand-in name for ui's NodeCoordinator as the copied graphics-layer modifier reads it; compile-only: BlockLayerModifier, EditorStateKey, which nothing builds. */
public class CoordinatorNode {
    public boolean layerValid;
    public LayoutNode layoutNode;
    public long measuredSize;
    public ShapeFactory cachedShape;
    public boolean cachedClip;

    /** ui's LayoutNode: its density and layout direction. */
    public static class LayoutNode {
        public Object density;
        public Object layoutDirection;
    }
}
