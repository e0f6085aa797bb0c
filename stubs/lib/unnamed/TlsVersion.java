package unnamed;

/** Stand-in name for okhttp3.TlsVersion; compile-only: ConnectionSpec. */
public final class TlsVersion {
    public static TlsVersion TLS_1_0, TLS_1_1, TLS_1_2, TLS_1_3;
}
