/*
 * Holds the standard Base64 alphabet as bytes, built once when the class loads from its
 * 64-character string.
 */
package unnamed;

public abstract class Base64Tables {
    /** Bytes of the standard Base64 alphabet. */
    public static final byte[] ALPHABET;

    static {
        ByteString table = ByteString.instance;
        ALPHABET = StreamRegistry.fromString("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/").bytes;
        StreamRegistry.fromString("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_");
    }
}
