package unnamed;

/** Stand-in name for androidx.compose.ui.node.LayoutModifierNode as the tree's copied nodes implement it; compile-only: BlockLayerModifier, IntrinsicMeasurePolicy, which nothing builds. */
public interface LayoutModifierNode {
    default MeasureOutcome measure(MeasuringScope scope, Measurable measurable, long constraints) {
        return null;
    }

    default int minIntrinsicWidth(IntrinsicMeasureScope scope, Measurable measurable, int height) {
        return 0;
    }

    default int minIntrinsicHeight(IntrinsicMeasureScope scope, Measurable measurable, int width) {
        return 0;
    }

    default int maxIntrinsicWidth(IntrinsicMeasureScope scope, Measurable measurable, int height) {
        return 0;
    }

    default int maxIntrinsicHeight(IntrinsicMeasureScope scope, Measurable measurable, int width) {
        return 0;
    }

    /** The measure and reset that MeasureModifierNode and TransitionMeasure override; compile-only. */
    default Placeable measure(MeasureScope scope, MeasurableNode measurable, long constraints) {
        return null;
    }

    default LayoutResult measure(MeasureScope scope, Measurable measurable, long constraints) {
        return null;
    }

    default void reset() {
    }
}
