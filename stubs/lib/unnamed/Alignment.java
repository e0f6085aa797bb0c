package unnamed;

/**
 * Stand-in name for androidx.compose.ui.Alignment and the foundation Arrangements: carries the
 * real alignment or arrangement, which the layout functions hand to real Compose. The app's other
 * names for them (HorizontalArrangement, VerticalAlignment, ...) extend it.
 */
public class Alignment {
    public final Object real;

    public Alignment(Object real) {
        this.real = real;
    }
}
