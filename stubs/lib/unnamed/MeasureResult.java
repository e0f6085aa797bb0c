package unnamed;

/** Stand-in name for androidx.compose.ui.layout.MeasureResult; compile-only: TransitionMeasure, which nothing builds. */
public final class MeasureResult {
}
