package unnamed;

/** Stand-in name for the string concatenations Kotlin compiles templates into. */
public final class j60 {
    public static String m(String a, String b, String c) {
        return a + b + c;
    }

    public static String n(String a, String b, String c, String d, String e) {
        return a + b + c + d + e;
    }

    public static StringBuilder r(String a, String b, String c, String d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }
}
