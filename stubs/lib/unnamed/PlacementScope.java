package unnamed;

/** Stand-in name for androidx.compose.ui.layout.Placeable.PlacementScope; compile-only: FloatMeasureFunction, which nothing builds. */
public final class PlacementScope {

    /** placeRelative; compile-only: SizeAnimationLambda kinds 1 and 2, which nothing calls. */
    public static void placeAt(PlacementScope scope, Placeable placeable, long position) {
    }
}
