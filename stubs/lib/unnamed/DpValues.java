package unnamed;

/** Stand-in name for androidx.compose.ui.unit.Dp's compareTo (dp as plain floats). */
public final class DpValues {
    private DpValues() {
    }

    public static int compare(float a, float b) {
        return Float.compare(a, b);
    }
}
