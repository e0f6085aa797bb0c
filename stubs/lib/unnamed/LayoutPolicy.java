package unnamed;

import java.util.List;

/** Stand-in name for androidx.compose.ui.layout.MeasurePolicy as the tree's copied policies implement it; compile-only: the tree's copy of BoxMeasurePolicy is handed to real Compose as the real policy (see SetterKey), so its measure code never runs. */
public interface LayoutPolicy {
    LayoutResult measure(MeasureContext scope, List measurables, long constraints);
}
