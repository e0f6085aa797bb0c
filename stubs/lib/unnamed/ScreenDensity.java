package unnamed;

/** Stand-in name for androidx.compose.ui.unit.Density: wraps the real one; toDp gives dp as a plain float. */
public final class ScreenDensity {
    public final androidx.compose.ui.unit.Density real;

    public ScreenDensity(androidx.compose.ui.unit.Density real) {
        this.real = real;
    }

    public float toDp(int px) {
        return px / real.getDensity();
    }

    /** dp to pixels. */
    public float toPx(float dp) {
        return dp * real.getDensity();
    }
}
