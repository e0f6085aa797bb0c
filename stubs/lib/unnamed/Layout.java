package unnamed;

/** Stand-in name for androidx.compose.ui.layout.Placeable.PlacementScope; compile-only: SizeAnimationLambda kinds 1 and 2, which nothing calls. */
public final class Layout {
    public static void placeAt(Layout scope, MeasuredBox placeable, long position) {
    }
}
