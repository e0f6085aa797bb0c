package unnamed;

/** Stand-in name for the hash steps Kotlin inlines in a data class's hashCode; compile-only: WindowParams. */
public final class HashUtils {
    public static int mixBoolean(int acc, int multiplier, boolean value) {
        return 0;
    }

    public static int mixFloat(float value, int acc, int multiplier) {
        return 0;
    }
}
