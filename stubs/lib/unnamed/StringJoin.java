package unnamed;

/** Stand-in name for the string concatenations Kotlin compiles templates into (see j60). */
public final class StringJoin {
    public static String concat(String a, String b, String c) {
        return a + b + c;
    }

    /** "$prefix$number$suffix". */
    public static String withNumber(int number, String prefix, String suffix) {
        return prefix + number + suffix;
    }
}
