package unnamed;

/** Stand-in name for androidx.compose.ui.layout.Placeable: its size; Placeable, Placeable and Placeable extend it; compile-only: the tree's copied measure code (MeasureModifierNode, TransitionMeasure, BoxMeasurePolicy) never runs. */
public class Placeable {
    public int width;
    public int height;
}
