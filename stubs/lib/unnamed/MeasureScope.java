package unnamed;

import kotlin.jvm.functions.Function1;

/** Stand-in name for androidx.compose.ui.layout.MeasureScope as the copied layout nodes use it; compile-only: MeasureModifierNode, TransitionMeasure, which nothing builds. */
public class MeasureScope {
    public boolean isLookingAhead() {
        return false;
    }

    public LayoutResult layout(int width, int height, java.util.Map alignmentLines, Function1 placement) {
        return null;
    }
}
