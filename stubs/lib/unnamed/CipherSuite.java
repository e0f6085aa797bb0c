package unnamed;

import java.util.Comparator;

/** Stand-in name for okhttp3.CipherSuite (its companion as LOOKUP); compile-only: ConnectionSpec. */
public final class CipherSuite {
    public static CipherSuite APPROVED_SUITE_1, APPROVED_SUITE_2, APPROVED_SUITE_3, APPROVED_SUITE_4, APPROVED_SUITE_5,
            APPROVED_SUITE_6, APPROVED_SUITE_7, APPROVED_SUITE_8, APPROVED_SUITE_9;
    public static CipherSuite LEGACY_SUITE_1, LEGACY_SUITE_2, LEGACY_SUITE_3, LEGACY_SUITE_4, LEGACY_SUITE_5, LEGACY_SUITE_6,
            LEGACY_SUITE_7;
    public static CipherSuite LOOKUP;
    public static Comparator ORDER_BY_NAME;

    /**
     * Always null here, unlike okhttp's CipherSuite.forName, which returns the named suite and
     * makes one if the name is unknown.
     */
    public CipherSuite forName(String javaName) {
        return null;
    }
}
