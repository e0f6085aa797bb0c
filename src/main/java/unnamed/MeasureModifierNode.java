/*
 * Layout modifier node whose measuring is supplied by measureBlock: measure wraps the packed long
 * constraints in a Constraints object and returns the block's result as the Placeable.
 */
package unnamed;

public final class MeasureModifierNode extends ModifierNodeBase implements LayoutModifierNode {

    public ComposableBlock measureBlock;

    @Override
    public final String toString() {
        return "LayoutModifierImpl(measureBlock=" + this.measureBlock + ")";
    }

    @Override
    public final Placeable measure(MeasureScope measureScope, MeasurableNode measurableNode, long constraints) {
        return (Placeable) this.measureBlock.invoke(measureScope, measurableNode, new Constraints(constraints));
    }
}
