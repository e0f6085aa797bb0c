package unnamed;

/** Stand-in name for the ring-buffer cache a copied cache entry releases itself from; compile-only: CacheEntryRelease, which nothing builds. */
public class ObjectCache {
    public Object[] table;

    public long getHead() {
        return 0L;
    }

    public void sweep() {
    }
}
