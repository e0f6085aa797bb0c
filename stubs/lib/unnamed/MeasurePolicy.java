package unnamed;

/**
 * Stand-in name for androidx.compose.ui.layout.MeasurePolicy: carries the real policy, which the
 * node setter hands to the layout node. RowMeasurePolicy and the other policy names extend it.
 */
public class MeasurePolicy {
    public final androidx.compose.ui.layout.MeasurePolicy real;

    public MeasurePolicy(androidx.compose.ui.layout.MeasurePolicy real) {
        this.real = real;
    }
}
