package unnamed;

import java.util.List;

/** Stand-in name for BoxMeasurePolicy's many-children placement block; compile-only: the tree's copy of BoxMeasurePolicy is handed to real Compose as the real policy (see SetterKey), so its measure code never runs. */
public final class PlacementLambda {
    public PlacementLambda(Placeable[] placeables, List measurables, MeasureContext scope, IntRef width, IntRef height, BoxMeasurePolicy policy, byte kind) {
    }
}
