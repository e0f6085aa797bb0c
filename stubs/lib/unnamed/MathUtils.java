package unnamed;

/** Stand-in name for kotlin.ranges' coerceIn for floats (the real one). */
public final class MathUtils {
    public static float clamp(float value, float min, float max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }
}
