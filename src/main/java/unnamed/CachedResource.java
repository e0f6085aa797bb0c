package unnamed;

/** A module the preview asked esm.sh for: its bytes and content type (PackageCache.Fetched). */
public final class CachedResource {
    public final byte[] bytes;
    public final String mimeType;

    public CachedResource(byte[] bytes, String mimeType) {
        this.bytes = bytes;
        this.mimeType = mimeType;
    }
}
