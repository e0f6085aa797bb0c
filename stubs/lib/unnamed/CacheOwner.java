package unnamed;

/** Stand-in name for the owner a copied cache key and entry name; compile-only: CacheKey, CacheEntryRelease, which nothing builds. */
public class CacheOwner {
}
