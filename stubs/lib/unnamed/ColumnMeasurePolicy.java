package unnamed;

/** Stand-in name for a Column's MeasurePolicy (see MeasurePolicy). */
public class ColumnMeasurePolicy extends MeasurePolicy {
    public ColumnMeasurePolicy(androidx.compose.ui.layout.MeasurePolicy real) {
        super(real);
    }
}
