package unnamed;

/** Stand-in name for the string concatenations Kotlin compiles templates into. */
public final class StringJoin {
    public static String concat(String a, String b, String c) {
        return a + b + c;
    }

    public static String concat(String a, String b, String c, String d, String e) {
        return a + b + c + d + e;
    }

    /** "$prefix$number$suffix". */
    public static String withNumber(int number, String prefix, String suffix) {
        return prefix + number + suffix;
    }
}
