package unnamed;

/** Stand-in name for androidx.compose.ui.layout.Placeable's size (see Placeable); compile-only: the tree's copy of BoxMeasurePolicy is handed to real Compose as the real policy (see SetterKey), so its measure code never runs. */
public class MeasuredItem extends MeasuredChild {
}
