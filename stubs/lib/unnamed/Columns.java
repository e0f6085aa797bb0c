package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;

/** Stand-in name for foundation's columnMeasurePolicy (the real one). */
public final class Columns {
    private Columns() {
    }

    public static ColumnMeasurePolicy columnMeasurePolicy(Alignment arrangement, Alignment alignment, Composer composer, int changed) {
        // The changed argument is ignored. The real call gets 0, so it compares both arguments
        // itself.
        ColumnMeasurePolicy policy = new ColumnMeasurePolicy(ColumnKt.columnMeasurePolicy((Arrangement.Vertical) arrangement.real, (androidx.compose.ui.Alignment.Horizontal) alignment.real, composer.real, 0));
        composer.refresh();
        return policy;
    }
}
