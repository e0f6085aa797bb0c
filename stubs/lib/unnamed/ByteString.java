package unnamed;

/** Stand-in name for okio.ByteString (its companion as instance; data as bytes); compile-only: Base64Tables. */
public final class ByteString {
    public static ByteString instance;
    public byte[] bytes;
}
