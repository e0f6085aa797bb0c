package unnamed;

/** Stand-in name for androidx.compose.ui.Alignment as BoxMeasurePolicy holds it (see Alignment). */
public class AlignmentSpec extends Alignment {
    public AlignmentSpec(Object real) {
        super(real);
    }
}
