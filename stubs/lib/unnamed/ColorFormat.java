package unnamed;

import java.lang.invoke.MethodHandle;

import androidx.compose.ui.graphics.Color;

/** Stand-in name for androidx.compose.ui.graphics.Color.toString (the real one). */
public final class ColorFormat {
    static final MethodHandle TO_STRING = MangledCalls.find(Color.class, "toString-impl", String.class, long.class);

    private ColorFormat() {
    }

    public static String describe(long color) {
        return (String) MangledCalls.call(TO_STRING, color);
    }
}
