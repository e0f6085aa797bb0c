package unnamed;

/** Stand-in name for a grab-bag of library statics (okio's ByteString.encodeUtf8 as fromString); compile-only: Base64Tables. */
public final class StreamRegistry {
    public static ByteTable fromString(String text) {
        return null;
    }
}
