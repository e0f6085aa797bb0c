package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;

/** Stand-in name for foundation's rowMeasurePolicy (the real one). */
public class RowLayout {
    RowLayout() {
    }

    public static RowMeasurePolicy rowMeasurePolicy(Alignment arrangement, Alignment alignment, Composer composer, int changed) {
        // The caller's changed flags are dropped; the real function always gets 0.
        RowMeasurePolicy policy = new RowMeasurePolicy(RowKt.rowMeasurePolicy((Arrangement.Horizontal) arrangement.real, (androidx.compose.ui.Alignment.Vertical) alignment.real, composer.real, 0));
        composer.refresh();
        return policy;
    }

    public static RowMeasurePolicy measurePolicy(Alignment arrangement, Alignment alignment, Composer composer, int changed) {
        return rowMeasurePolicy(arrangement, alignment, composer, changed);
    }
}
