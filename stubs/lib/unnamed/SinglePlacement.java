package unnamed;

/** Stand-in name for BoxMeasurePolicy's one-child placement block; compile-only: the tree's copy of BoxMeasurePolicy is handed to real Compose as the real policy (see SetterKey), so its measure code never runs. */
public final class SinglePlacement {
    public SinglePlacement(Placeable placeable, Measurable measurable, MeasureContext scope, int width, int height, BoxMeasurePolicy policy) {
    }
}
