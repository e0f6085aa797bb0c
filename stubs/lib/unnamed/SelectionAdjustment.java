package unnamed;

/** Stand-in name for foundation's SelectionAdjustment; compile-only: SelectionDragCallback. */
public abstract class SelectionAdjustment {
}
