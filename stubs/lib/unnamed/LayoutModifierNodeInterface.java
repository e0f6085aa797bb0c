package unnamed;

/** Stand-in name for androidx.compose.ui.node.LayoutModifierNode as the tree's copied nodes implement it; compile-only: MeasureModifierNode, TransitionMeasure, which nothing builds. */
public interface LayoutModifierNodeInterface {
    default Placeable measure(MeasureScope scope, MeasurableNode measurable, long constraints) {
        return null;
    }

    default LayoutMeasureResult measure(MeasureScope scope, Measurable2 measurable, long constraints) {
        return null;
    }

    default void reset() {
    }
}
