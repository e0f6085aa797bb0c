package unnamed;

/** Stand-in name for a Row's MeasurePolicy (see MeasurePolicy). */
public class RowMeasurePolicy extends MeasurePolicy {
    public RowMeasurePolicy(androidx.compose.ui.layout.MeasurePolicy real) {
        super(real);
    }
}
