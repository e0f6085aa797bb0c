/*
 * Registers a JCA provider named "AndroidKeyStore". Its KeyGenerator makes random 256-bit AES keys
 * and its KeyStore reads them back, both through the one static map KEYS, keyed by alias. install
 * must run before code asks for that provider, and it empties the map, so each caller starts with
 * no keys.
 */
package unnamed;

import android.security.keystore.KeyGenParameterSpec;

import java.io.InputStream;
import java.io.OutputStream;
import java.security.Key;
import java.security.KeyStoreSpi;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.Security;
import java.security.cert.Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.KeyGeneratorSpi;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

/** A software "AndroidKeyStore" for Robolectric, which has none: AES keys made by alias and kept in memory. */
public final class SoftwareKeyStore extends Provider {
    /**
     * Shared by every Generator and Store instance, since JCA creates new engine objects for each
     * getInstance call; it lasts for the whole JVM unless install clears it.
     */
    static final Map<String, SecretKey> KEYS = new HashMap<>();

    public SoftwareKeyStore() {
        super("AndroidKeyStore", "1", "software Android Keystore for tests");
        // JCA looks services up by "Type.Algorithm" and creates the named class reflectively, so
        // these nested classes must stay public with no-argument constructors.
        put("KeyStore.AndroidKeyStore", Store.class.getName());
        put("KeyGenerator.AES", Generator.class.getName());
    }

    public static void install() {
        // Security.addProvider adds nothing when a provider of that name is already installed, so
        // any earlier one is removed first.
        Security.removeProvider("AndroidKeyStore");
        Security.addProvider(new SoftwareKeyStore());
        KEYS.clear();
    }

    public static final class Generator extends KeyGeneratorSpi {
        private String alias;

        @Override protected void engineInit(AlgorithmParameterSpec spec, SecureRandom random) {
            // Only the alias is read. Any other spec type fails the cast with ClassCastException,
            // and purposes or block modes in the spec are ignored.
            alias = ((KeyGenParameterSpec) spec).getKeystoreAlias();
        }

        /**
         * Without a KeyGenParameterSpec there is no alias to file the key under, so these forms
         * are refused.
         */
        @Override protected void engineInit(SecureRandom random) { throw new UnsupportedOperationException(); }

        @Override protected void engineInit(int keySize, SecureRandom random) { throw new UnsupportedOperationException(); }

        @Override protected SecretKey engineGenerateKey() {
            byte[] bytes = new byte[32];
            new SecureRandom().nextBytes(bytes);
            SecretKey key = new SecretKeySpec(bytes, "AES");
            // A key generated again for the same alias replaces the earlier one.
            KEYS.put(alias, key);
            return key;
        }
    }

    public static final class Store extends KeyStoreSpi {
        /**
         * The password is ignored, and an unknown alias gives null.
         */
        @Override public Key engineGetKey(String alias, char[] password) { return KEYS.get(alias); }
        @Override public boolean engineContainsAlias(String alias) { return KEYS.containsKey(alias); }
        @Override public Enumeration<String> engineAliases() { return Collections.enumeration(KEYS.keySet()); }
        @Override public int engineSize() { return KEYS.size(); }
        @Override public void engineDeleteEntry(String alias) { KEYS.remove(alias); }
        /**
         * Loading does nothing, so KeyStore.load(null) succeeds with no file behind it; keys enter
         * only through Generator, since the setters below throw.
         */
        @Override public void engineLoad(InputStream stream, char[] password) { }
        @Override public Certificate[] engineGetCertificateChain(String alias) { return null; }
        @Override public Certificate engineGetCertificate(String alias) { return null; }
        @Override public Date engineGetCreationDate(String alias) { return null; }
        @Override public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) { throw new UnsupportedOperationException(); }
        @Override public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) { throw new UnsupportedOperationException(); }
        @Override public void engineSetCertificateEntry(String alias, Certificate cert) { throw new UnsupportedOperationException(); }
        @Override public boolean engineIsKeyEntry(String alias) { return KEYS.containsKey(alias); }
        @Override public boolean engineIsCertificateEntry(String alias) { return false; }
        @Override public String engineGetCertificateAlias(Certificate cert) { return null; }
        @Override public void engineStore(OutputStream stream, char[] password) { }
    }
}
