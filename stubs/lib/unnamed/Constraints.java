package unnamed;

/** Stand-in name for androidx.compose.ui.unit.Constraints boxed; compile-only: MeasureModifierNode, which nothing builds. */
public final class Constraints {
    public final long packed;

    public Constraints(long packed) {
        this.packed = packed;
    }
}
