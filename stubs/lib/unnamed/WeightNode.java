package unnamed;

/** Stand-in name for foundation's LayoutWeightNode, the node of WeightModifierElement; compile-only (see ModifierNodeElement). */
public final class WeightNode extends ModifierNodeBase {
    public float weight;
    public boolean fill;
}
