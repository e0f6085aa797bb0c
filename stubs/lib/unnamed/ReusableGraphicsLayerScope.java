package unnamed;

/** Stand-in name for ui's ReusableGraphicsLayerScope; compile-only: BlockLayerModifier, which nothing builds. */
public class ReusableGraphicsLayerScope {
    public Object density;
    public long size;
    public ShapeFactory shape;
    public boolean clip;

    public void reset() {
    }
}
