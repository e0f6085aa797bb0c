/*
 * Modifier element carrying a weight and a fill flag. When two elements are equal by weight and
 * fill, the framework keeps the existing node. create builds a WeightNode from both values, and
 * update copies them onto a node being reused.
 */
package unnamed;

public final class WeightModifierElement extends ModifierNodeElement {
    public final boolean fill;
    public final float weight;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any object that is not a WeightModifierElement, including null, compares unequal.
        WeightModifierElement weightModifierElement = obj instanceof WeightModifierElement ? (WeightModifierElement) obj : null;
        if (weightModifierElement == null) {
            return false;
        }
        return weight == weightModifierElement.weight && fill == weightModifierElement.fill;
    }

    public WeightModifierElement(float weight, boolean fill) {
        this.weight = weight;
        this.fill = fill;
    }

    @Override
    public final int hashCode() {
        int result = Float.hashCode(weight);
        // Standard 31-multiplier combination; Boolean.hashCode adds 1231 for true and 1237 for
        // false.
        return (result * 31) + Boolean.hashCode(fill);
    }

    @Override // unnamed.ModifierNodeElement
    public final ModifierNodeBase create() {
        WeightNode weightModifierNode = new WeightNode();
        weightModifierNode.weight = weight;
        weightModifierNode.fill = fill;
        return weightModifierNode;
    }

    @Override // unnamed.ModifierNodeElement
    public final void update(ModifierNodeBase node) {
        WeightNode layoutWeightNode = (WeightNode) node;
        layoutWeightNode.weight = weight;
        layoutWeightNode.fill = fill;
    }
}
