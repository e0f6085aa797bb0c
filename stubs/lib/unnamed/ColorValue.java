package unnamed;

import java.lang.invoke.MethodHandle;

import androidx.compose.ui.graphics.Color;

/** Stand-in name for androidx.compose.ui.graphics.Color (the value class boxed; packed is its long). */
public final class ColorValue {
    static final MethodHandle COPY = MangledCalls.find(Color.class, "copy-wmQWz5c$default", long.class, long.class, float.class, float.class, float.class, float.class, int.class, Object.class);
    static final MethodHandle ALPHA = MangledCalls.find(Color.class, "getAlpha-impl", float.class, long.class);
    static final MethodHandle RED = MangledCalls.find(Color.class, "getRed-impl", float.class, long.class);
    static final MethodHandle GREEN = MangledCalls.find(Color.class, "getGreen-impl", float.class, long.class);
    static final MethodHandle BLUE = MangledCalls.find(Color.class, "getBlue-impl", float.class, long.class);
    public final long packed;

    public ColorValue(long packed) {
        this.packed = packed;
    }

    /** Color.copy(alpha = alpha). */
    /** Color.isSpecified: anything but Color.Unspecified (packed 16). */
    public static boolean isSpecified(long color) {
        return color != 16L;
    }

    public static long withAlpha(long color, float alpha) {
        return (Long) MangledCalls.call(COPY, color, alpha, 0f, 0f, 0f, 14, null);
    }

    public static float alpha(long color) {
        return (Float) MangledCalls.call(ALPHA, color);
    }

    public static float red(long color) {
        return (Float) MangledCalls.call(RED, color);
    }

    public static float green(long color) {
        return (Float) MangledCalls.call(GREEN, color);
    }

    public static float blue(long color) {
        return (Float) MangledCalls.call(BLUE, color);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ColorValue && ((ColorValue) other).packed == packed;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packed);
    }
}
