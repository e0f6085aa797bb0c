/*
 * Layout node that holds a weight, a PaintSpec and a ShapeFactory. At construction it creates a
 * MeasureNode with an ActionTarget that refers to this node and attaches it as a child. Measuring
 * passes modifierState to Placement.place, and isPlaceable and isEmpty always report false.
 */
package unnamed;

public final class ShapeNode extends BaseNode implements NodeScope {
    public final MeasureNode measureNode;
    public PaintSpec measurePolicy;
    public ShapeFactory modifierState;
    public NodeParent parentNode;
    public float weight;

    @Override
    public final boolean isPlaceable() {
        return false;
    }

    public ShapeNode(float weight, PaintSpec measurePolicy, ShapeFactory modifierState) {
        this.weight = weight;
        this.measurePolicy = measurePolicy;
        this.modifierState = modifierState;

        ActionTarget intrinsics = new ActionTarget(this, (byte) 10);
        MeasureNode measureNode = new MeasureNode(new MeasureBlock(), intrinsics);


        // The MeasureNode is attached before it is stored in measureNode.
        this.attachNode(measureNode);
        this.measureNode = measureNode;
    }

    @Override
    public final boolean isEmpty() {
        return false;
    }

    @Override
    public final void measure(PropertyScope scope) {
        Placement.place(scope, modifierState);
    }
}
