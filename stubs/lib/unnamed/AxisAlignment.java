package unnamed;

/** Stand-in name for androidx.compose.ui.Alignment.Vertical (see Alignment: carries the real one). */
public class AxisAlignment extends VerticalAlignment {
    public AxisAlignment(Object real) {
        super(real);
    }
}
