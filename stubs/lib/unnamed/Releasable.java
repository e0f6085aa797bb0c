package unnamed;

/** Stand-in name for a copied cache entry's release callback; compile-only: CacheEntryRelease, which nothing builds. */
public interface Releasable {
    void release();
}
