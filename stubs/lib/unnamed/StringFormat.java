package unnamed;

/**
 * Stand-in name for the code the Kotlin and Compose compilers inline: string templates,
 * data-class hash steps, and the SetCompositeKeyHash update of a layout node.
 */
public final class StringFormat {
    private StringFormat() {
    }

    /** (acc + value) * multiplier: one step of a data-class hashCode. */
    public static int hashStep(int value, int acc, int multiplier) {
        return (acc + value) * multiplier;
    }

    /** (acc + value.hashCode()) * multiplier: a data-class hash step over a Float. */
    public static int mixFloat(float value, int acc, int multiplier) {
        return (acc + Float.hashCode(value)) * multiplier;
    }

    public static int hashLong(int acc, int multiplier, long value) {
        return (acc + Long.hashCode(value)) * multiplier;
    }

    public static StringBuilder startBuilder(String a, String b, String c, String d, String e) {
        StringBuilder builder = new StringBuilder();
        builder.append(a).append(b).append(c).append(d).append(e);
        return builder;
    }

    public static void append4(StringBuilder builder, String a, String b, String c, String d) {
        builder.append(a).append(b).append(c).append(d);
    }

    /** "$prefix$number$suffix". */
    public static String wrapNumber(int number, String prefix, String suffix) {
        return prefix + number + suffix;
    }

    public static String wrapInt(int number, String prefix, String suffix) {
        return prefix + number + suffix;
    }

    /** The layout node's SetCompositeKeyHash update. */
    public static void setHash(int hash, Composer composer, SetterKey setter, Composer same) {
        SetterKey.set(setter, composer, hash);
    }

    public static String concat3(String a, String b, String c) {
        return a + b + c;
    }

    /** (hash + text.hashCode()) * multiplier: a data-class hash step over a String. */
    public static int hashWith(int hash, int multiplier, String text) {
        return (hash + text.hashCode()) * multiplier;
    }

    /** A template's StringBuilder started with five parts. */
    public static StringBuilder builder(String a, String b, String c, String d, String e) {
        return startBuilder(a, b, c, d, e);
    }

    public static String concat5(String a, String b, String c, String d, String e) {
        return a + b + c + d + e;
    }

    /** hashStep as RepairStatus's hashCode names it. */
    public static int hashInt(int value, int acc, int multiplier) {
        return hashStep(value, acc, multiplier);
    }
}
