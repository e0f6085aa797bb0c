/*
 * Describes which TLS versions and cipher suites a connection may use, kept as arrays of names
 * where null means no restriction. The static block builds suite and version arrays and passes
 * them through SpecBuilder to produce MODERN_TLS, while CLEARTEXT is built directly with TLS off.
 * isCompatible checks a spec against the protocols and suites an SSLSocket has enabled. The list
 * accessors turn the stored names back into CipherSuite and TLS version objects, which toString
 * prints. When TLS is off, equality and hashing ignore the arrays entirely.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import javax.net.ssl.SSLSocket;

/**
 * CollectionUtils the TLS versions and cipher suites a connection may use. A null array means whatever the
 * socket has enabled.
 */
public final class ConnectionSpec {
    public static final ConnectionSpec MODERN_TLS;
    public static final ConnectionSpec CLEARTEXT;
    /**
     * False marks a cleartext spec; equals, hashCode, toString and isCompatible all short-circuit
     * on it.
     */
    public final boolean tls;
    public final boolean supportsTlsExtensions;
    public final String[] cipherSuites;
    public final String[] tlsVersions;

    static {
        // allSuites holds the nine approved suites at indexes 0 to 8, followed by the seven legacy
        // suites at 9 to 15.
        CipherSuite[] allSuites = new CipherSuite[16];
        CipherSuite[] modernSuites = new CipherSuite[9];
        modernSuites[0] = CipherSuite.APPROVED_SUITE_1;
        modernSuites[1] = CipherSuite.APPROVED_SUITE_2;
        modernSuites[2] = CipherSuite.APPROVED_SUITE_3;
        modernSuites[3] = CipherSuite.APPROVED_SUITE_4;
        modernSuites[4] = CipherSuite.APPROVED_SUITE_5;
        modernSuites[5] = CipherSuite.APPROVED_SUITE_6;
        modernSuites[6] = CipherSuite.APPROVED_SUITE_7;
        modernSuites[7] = CipherSuite.APPROVED_SUITE_8;
        modernSuites[8] = CipherSuite.APPROVED_SUITE_9;
        CipherSuite legacySuite1 = CipherSuite.LEGACY_SUITE_1;
        CipherSuite legacySuite2 = CipherSuite.LEGACY_SUITE_2;
        CipherSuite legacySuite3 = CipherSuite.LEGACY_SUITE_3;
        CipherSuite legacySuite4 = CipherSuite.LEGACY_SUITE_4;
        CipherSuite legacySuite5 = CipherSuite.LEGACY_SUITE_5;
        CipherSuite legacySuite6 = CipherSuite.LEGACY_SUITE_6;
        CipherSuite legacySuite7 = CipherSuite.LEGACY_SUITE_7;
        allSuites[0] = modernSuites[0];
        allSuites[1] = modernSuites[1];
        allSuites[2] = modernSuites[2];
        allSuites[3] = modernSuites[3];
        allSuites[4] = modernSuites[4];
        allSuites[5] = modernSuites[5];
        allSuites[6] = modernSuites[6];
        allSuites[7] = modernSuites[7];
        allSuites[8] = modernSuites[8];
        allSuites[9] = legacySuite1;
        allSuites[10] = legacySuite2;
        allSuites[11] = legacySuite3;
        allSuites[12] = legacySuite4;
        allSuites[13] = legacySuite5;
        allSuites[14] = legacySuite6;
        allSuites[15] = legacySuite7;

        // Nine approved suites with only TLS 1.3 and 1.2; Arrays.copyOf gives the builder its own
        // array.
        SpecBuilder restrictedBuilder = new SpecBuilder();
        restrictedBuilder.cipherSuites(Arrays.copyOf(modernSuites, 9));
        // compatibleVersions is filled in two stages: TLS 1.3 and 1.2 go to indexes 0 and 1 in the
        // next block, and TLS 1.1 and 1.0 go to 2 and 3 further down. All four slots are therefore
        // set before compatibleBuilder receives the array.
        TlsVersion[] compatibleVersions = new TlsVersion[4];
        TlsVersion[] modernVersions = new TlsVersion[2];
        TlsVersion[] restrictedVersions = new TlsVersion[2];
        TlsVersion tls13 = TlsVersion.TLS_1_3;
        restrictedVersions[0] = tls13;
        TlsVersion tls12 = TlsVersion.TLS_1_2;
        restrictedVersions[1] = tls12;
        modernVersions[0] = tls13;
        modernVersions[1] = tls12;
        restrictedBuilder.tlsVersions(restrictedVersions);
        restrictedBuilder.supportsTlsExtensions = true;
        restrictedBuilder.build();

        SpecBuilder modernBuilder = new SpecBuilder();
        // MODERN_TLS allows all sixteen suites but only TLS 1.3 and 1.2.
        modernBuilder.cipherSuites(Arrays.copyOf(allSuites, 16));
        compatibleVersions[0] = tls13;
        compatibleVersions[1] = tls12;
        modernBuilder.tlsVersions(modernVersions);
        modernBuilder.supportsTlsExtensions = true;
        MODERN_TLS = modernBuilder.build();

        SpecBuilder compatibleBuilder = new SpecBuilder();
        compatibleBuilder.cipherSuites(Arrays.copyOf(allSuites, 16));
        compatibleVersions[2] = TlsVersion.TLS_1_1;
        compatibleVersions[3] = TlsVersion.TLS_1_0;
        compatibleBuilder.tlsVersions(compatibleVersions);
        compatibleBuilder.supportsTlsExtensions = true;
        compatibleBuilder.build();

        // Cleartext has no TLS, and both of its arrays are null.
        CLEARTEXT = new ConnectionSpec(false, false, null, null);
    }

    public ConnectionSpec(boolean tls, boolean supportsTlsExtensions, String[] cipherSuites, String[] tlsVersions) {
        this.tls = tls;
        this.supportsTlsExtensions = supportsTlsExtensions;
        this.cipherSuites = cipherSuites;
        this.tlsVersions = tlsVersions;
    }

    /**
     * Maps each stored suite name through CipherSuite.LOOKUP and keeps the array order. When no
     * suite restriction exists it returns null rather than an empty list, and toString shows that
     * as [all enabled].
     */
    public final List cipherSuiteList() {
        String[] suites = this.cipherSuites;
        if (suites != null) {
            ArrayList suiteList = new ArrayList(suites.length);
            for (String suiteName : suites) {
                suiteList.add(CipherSuite.LOOKUP.forName(suiteName));
            }
            return CollectionUtils.toList(suiteList);
        }
        return null;
    }

    /**
     * A null array is no constraint, so a TLS spec with both arrays null matches any socket.
     * Otherwise each non-null array must pass SensitiveKeys.hasIntersection against what the
     * socket has enabled. Versions are compared with natural ordering, suites with
     * CipherSuite.ORDER_BY_NAME, and versions are checked first.
     */
    public final boolean isCompatible(SSLSocket socket) {
        if (!this.tls) {
            return false;
        }
        String[] versions = this.tlsVersions;
        if (versions != null && !SensitiveKeys.hasIntersection(versions, socket.getEnabledProtocols(), Comparators.NATURAL_ORDER)) {
            return false;
        }
        String[] suites = this.cipherSuites;
        if (suites != null) {
            String[] enabledCipherSuites = socket.getEnabledCipherSuites();
            if (!SensitiveKeys.hasIntersection(suites, enabledCipherSuites, CipherSuite.ORDER_BY_NAME)) {
                return false;
            }
            return true;
        }
        return true;
    }

    /**
     * Same shape as cipherSuiteList: names are converted through SharedHelpers.tlsVersionOf, and
     * the result is null when unrestricted.
     */
    public final List tlsVersionList() {
        String[] versions = this.tlsVersions;
        if (versions != null) {
            ArrayList versionList = new ArrayList(versions.length);
            for (String versionName : versions) {
                versionList.add(SharedHelpers.tlsVersionOf(versionName));
            }
            return CollectionUtils.toList(versionList);
        }
        return null;
    }

    /**
     * Two non-TLS specs are equal whatever their arrays hold. TLS specs must match element by
     * element on both arrays, where Arrays.equals treats two nulls as equal, and on the extensions
     * flag.
     */
    public final boolean equals(Object obj) {
        if (obj instanceof ConnectionSpec) {
            if (obj == this) {
                return true;
            }
            ConnectionSpec connectionSpec = (ConnectionSpec) obj;
            boolean otherTls = connectionSpec.tls;
            boolean thisTls = this.tls;
            if (thisTls != otherTls) {
                return false;
            }
            return !thisTls || (Arrays.equals(this.cipherSuites, connectionSpec.cipherSuites) && Arrays.equals(this.tlsVersions, connectionSpec.tlsVersions) && this.supportsTlsExtensions == connectionSpec.supportsTlsExtensions);
        }
        return false;
    }

    /**
     * Mirrors equals: every non-TLS spec hashes to 17, so specs that equals accepts share a hash.
     * For TLS, 527 is 17 times 31, and each array adds its Arrays.hashCode, or 0 when null.
     * Example: with both arrays null and extensions on, (527 + 0) * 31 = 16337, then 16337 * 31 =
     * 506447; turning extensions off adds 1.
     */
    public final int hashCode() {
        if (this.tls) {
            String[] suites = this.cipherSuites;
            int hashCode = (527 + (suites != null ? Arrays.hashCode(suites) : 0)) * 31;
            String[] versions = this.tlsVersions;
            return (this.supportsTlsExtensions ? 0 : 1) + ((hashCode + (versions != null ? Arrays.hashCode(versions) : 0)) * 31);
        }
        return 17;
    }

    /**
     * Non-TLS specs print no fields; otherwise a null list prints as [all enabled].
     */
    public final String toString() {
        if (!this.tls) {
            return "ConnectionSpec()";
        }
        List cipherSuiteList = cipherSuiteList();
        String suitesText = cipherSuiteList != null ? cipherSuiteList.toString() : "[all enabled]";
        return "ConnectionSpec(cipherSuites=" + suitesText + ", tlsVersions=" + Objects.toString(tlsVersionList(), "[all enabled]") + ", supportsTlsExtensions=" + this.supportsTlsExtensions + ')';
    }
}
