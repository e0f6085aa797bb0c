package unnamed;

/** Stand-in name for androidx.compose.ui.unit.TextUnitKt (see TextUnits). */
public final class TextUnitUtils extends TextUnits {
    private TextUnitUtils() {
    }

    public static long em(double value) {
        return androidx.compose.ui.unit.TextUnitKt.getEm(value);
    }
}
