package unnamed;

/** Stand-in name for androidx.compose.ui.unit.IntSize boxed; compile-only: TransitionMeasure, which nothing builds. */
public final class IntSize {
    public long packed;
}
