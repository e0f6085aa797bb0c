package unnamed;

import java.lang.invoke.MethodHandle;

import androidx.compose.foundation.layout.SizeKt;

/** Stand-in names for foundation's size modifiers (the real ones; Dp arguments are plain floats). */
public final class SizeUtils {
    static final MethodHandle SIZE = MangledCalls.find(SizeKt.class, "size-3ABfNKs", androidx.compose.ui.Modifier.class, androidx.compose.ui.Modifier.class, float.class);
    static final MethodHandle WIDTH = MangledCalls.find(SizeKt.class, "width-3ABfNKs", androidx.compose.ui.Modifier.class, androidx.compose.ui.Modifier.class, float.class);
    static final MethodHandle HEIGHT = MangledCalls.find(SizeKt.class, "height-3ABfNKs", androidx.compose.ui.Modifier.class, androidx.compose.ui.Modifier.class, float.class);
    static final MethodHandle HEIGHT_IN = MangledCalls.find(SizeKt.class, "heightIn-VpY3zN4", androidx.compose.ui.Modifier.class, androidx.compose.ui.Modifier.class, float.class, float.class);
    static final MethodHandle WIDTH_IN = MangledCalls.find(SizeKt.class, "widthIn-VpY3zN4", androidx.compose.ui.Modifier.class, androidx.compose.ui.Modifier.class, float.class, float.class);
    static final MethodHandle REQUIRED_SIZE_IN = MangledCalls.find(SizeKt.class, "requiredSizeIn-qDBjuR0$default", androidx.compose.ui.Modifier.class, androidx.compose.ui.Modifier.class,
            float.class, float.class, float.class, float.class, int.class, Object.class);
    public static final Modifier FILL_MAX_WIDTH = new Modifier(SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1f));

    private SizeUtils() {
    }

    static Modifier call(MethodHandle handle, Object modifier, Object... dps) {
        Object[] args = new Object[dps.length + 1];
        args[0] = Modifier.unwrap(modifier);
        System.arraycopy(dps, 0, args, 1, dps.length);
        return new Modifier((androidx.compose.ui.Modifier) MangledCalls.call(handle, args));
    }

    /** requiredSizeIn(minWidth, minHeight, maxWidth, maxHeight); a defaults bit leaves that bound unspecified. */
    public static Modifier sizeIn(Object modifier, float minWidth, float minHeight, float maxWidth, float maxHeight, int defaults) {
        return new Modifier((androidx.compose.ui.Modifier) MangledCalls.call(REQUIRED_SIZE_IN, Modifier.unwrap(modifier), minWidth, minHeight, maxWidth, maxHeight, defaults, null));
    }

    public static Modifier size(Object modifier, float size) {
        return call(SIZE, modifier, size);
    }

    public static Modifier width(Object modifier, float width) {
        return call(WIDTH, modifier, width);
    }

    public static Modifier height(Object modifier, float height) {
        return call(HEIGHT, modifier, height);
    }

    /** heightIn(min, max); a defaults bit leaves that bound unspecified. */
    public static Modifier heightIn(Object modifier, float min, int defaults) {
        // Only min is passed, and only when defaults bit 1 is clear; max is always NaN, Compose's
        // unspecified Dp, so no upper bound is set.
        return call(HEIGHT_IN, modifier, (defaults & 1) != 0 ? Float.NaN : min, Float.NaN);
    }

    /** widthIn(min, max); "$default" bit 1 leaves max unbounded. */
    public static Modifier widthIn(Object modifier, float min, int defaults) {
        // The defaults argument is ignored here: min is always applied and max is always NaN, so
        // the width has no upper bound.
        return new Modifier((androidx.compose.ui.Modifier) MangledCalls.call(WIDTH_IN, Modifier.unwrap(modifier), min, Float.NaN));
    }

    /** androidx.compose.ui.unit.IntSize's equals. */
    public static boolean isEqual(long a, long b) {
        return a == b;
    }
}
