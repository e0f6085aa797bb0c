package unnamed;

/** Stand-in name for androidx.compose.ui.layout.MeasureScope as the copied layout nodes use it; compile-only: MeasureModifierNode, TransitionMeasure, which nothing builds. */
public class MeasureScope {
    public boolean isLookingAhead() {
        return false;
    }

    public LayoutMeasureResult layout(int width, int height, java.util.Map alignmentLines, UnaryFunction placement) {
        return null;
    }
}
