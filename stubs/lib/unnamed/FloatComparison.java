package unnamed;

/** Stand-in name for kotlin's Float.compareTo (Float.compare). */
public final class FloatComparison {
    private FloatComparison() {
    }

    public static int compare(float a, float b) {
        return Float.compare(a, b);
    }
}
