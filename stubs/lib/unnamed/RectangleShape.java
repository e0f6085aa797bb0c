package unnamed;

/** Stand-in name for androidx.compose.ui.graphics.RectangleShape: wraps the real shape. */
public final class RectangleShape {
    public final androidx.compose.ui.graphics.Shape real;

    RectangleShape(androidx.compose.ui.graphics.Shape real) {
        this.real = real;
    }
}
