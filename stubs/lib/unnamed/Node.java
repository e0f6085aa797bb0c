package unnamed;

/** Stand-in name for androidx.compose.ui.text.TextStyle (see TextStyle); compile-only: BackgroundTextMeasurer. */
public class Node extends TextStyle {
    public Node(androidx.compose.ui.text.TextStyle real) {
        super(real);
    }
}
