package unnamed;

/** Stand-in name for androidx.compose.ui.layout.Measurable as MeasureModifierNode takes it; compile-only: MeasureModifierNode, which nothing builds. */
public final class MeasurableNode {
}
