package unnamed;

/** Stand-in name for androidx.compose.ui.layout.MeasureScope; compile-only: the tree's copy of BoxMeasurePolicy is handed to real Compose as the real policy (see SetterKey), so its measure code never runs. */
public interface MeasureContext {
    LayoutResult layout(int width, int height, EmptyLineMap alignmentLines, Object placementBlock);
}
