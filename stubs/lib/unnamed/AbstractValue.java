package unnamed;

/** Stand-in name for androidx.compose.ui.graphics.TransformOrigin's constructor (two floats in a long); compile-only: OwnerLayer, which nothing builds. */
public class AbstractValue {
    public static long pack(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    /** runtime's Operations.setObjects; compile-only: ChangeListWriter, which nothing builds. */
    public static void insert(OpQueue queue, int index, Object[] values) {
    }

    /** ui's invalidateMeasurement; compile-only: EditorStateKey, which nothing builds. BackHandlerInfo extends this class. */
    public static void invalidate(ModifierNodeBase node) {
    }
}
