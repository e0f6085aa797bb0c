package unnamed;

import java.lang.invoke.MethodHandle;

import androidx.compose.ui.unit.TextUnitKt;

/** Stand-in name for androidx.compose.ui.unit.TextUnitKt (packed TextUnit helpers, the real ones). */
public class TextUnits {
    static final MethodHandle CHECK_ARITHMETIC = MangledCalls.find(TextUnitKt.class, "checkArithmetic--R2X_6o", void.class, long.class);

    TextUnits() {
    }

    public static void checkArithmetic(long textUnit) {
        MangledCalls.call(CHECK_ARITHMETIC, textUnit);
    }

    /** A TextUnit of the given unit-type bits and value. */
    public static long pack(long unitType, float value) {
        return TextUnitKt.pack(unitType, value);
    }

    public static long sp(float value) {
        return TextUnitKt.getSp(value);
    }

    public static long sp(int value) {
        return TextUnitKt.getSp(value);
    }
}
