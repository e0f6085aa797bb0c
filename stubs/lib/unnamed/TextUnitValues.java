package unnamed;

import java.lang.invoke.MethodHandle;

import androidx.compose.ui.unit.TextUnit;

/** Stand-in name for androidx.compose.ui.unit.TextUnit.value (the real one). */
public final class TextUnitValues {
    static final MethodHandle VALUE = MangledCalls.find(TextUnit.class, "getValue-impl", float.class, long.class);

    private TextUnitValues() {
    }

    /**
     * Takes the raw packed long, not a TextUnit.
     */
    public static float value(long textUnit) {
        return (Float) MangledCalls.call(VALUE, textUnit);
    }
}
