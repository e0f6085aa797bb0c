package unnamed;

import java.util.Comparator;

/** Stand-in name for okhttp3.internal.Util's helpers (hasIntersection, isSensitiveHeader); compile-only: ConnectionSpec, Headers. */
public final class SensitiveKeys {
    public static boolean hasIntersection(String[] a, String[] b, Comparator comparator) {
        return false;
    }

    public static boolean isSensitive(String name) {
        return false;
    }
}
