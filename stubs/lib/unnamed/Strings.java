package unnamed;

/** Stand-in name for the string steps the Kotlin compiler writes (a data class's hashCode, string templates). */
public final class Strings {
    /** (hash + text.hashCode()) * multiplier */
    public static int hashWith(int hash, int multiplier, String text) {
        return (hash + text.hashCode()) * multiplier;
    }

    /** A string template: text followed by the number. */
    public static String concat(String text, int number) {
        return text + number;
    }

    /** (hash + Float.hashCode(value)) * multiplier, a data class's hashCode step for a float field. */
    public static int mixFloat(float value, int hash, int multiplier) {
        return (hash + Float.hashCode(value)) * multiplier;
    }

    /** A state's toString template: before, the value, after, then the hash code. */
    public static String describeState(int value, int hash, String before, String after) {
        return before + value + after + hash;
    }

    /** A string template with a number between two parts. */
    public static String wrapNumber(int number, String before, String after) {
        return before + number + after;
    }

    /** hashWith as Repaired's hashCode names it. */
    public static int combineHash(int hash, int multiplier, String text) {
        return hashWith(hash, multiplier, text);
    }

    /** A template's StringBuilder started with five parts, as Repaired's toString names it. */
    public static StringBuilder startString(String a, String b, String c, String d, String e) {
        return StringFormat.startBuilder(a, b, c, d, e);
    }

    /** mixFloat under the name DensityWithConverter calls. */
    public static int combineHash(float value, int hash, int multiplier) {
        return mixFloat(value, hash, multiplier);
    }
}
