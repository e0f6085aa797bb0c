package unnamed;

/** Stand-in name for foundation's SelectionAdjustment.Companion's adjustments; compile-only: SelectionDragCallback. */
public final class AdjustmentRules {
    public static final SelectionAdjustment DEFAULT = null;
}
