package unnamed;

/** Stand-in name for okhttp3.ConnectionSpec.Builder; compile-only: ConnectionSpec. */
public final class SpecBuilder {
    public boolean supportsTlsExtensions;

    public void cipherSuites(CipherSuite[] suites) {
    }

    public void tlsVersions(TlsVersion[] versions) {
    }

    /**
     * Gives null, where okhttp builds a ConnectionSpec.
     */
    public ConnectionSpec build() {
        return null;
    }
}
