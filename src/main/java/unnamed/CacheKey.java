/*
 * Value key pairing a set of tags with an optional owner; equality and hashing use both, and a
 * null owner is allowed.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.Set;

public final class CacheKey {
    public static final CacheKey EMPTY;
    public final Set tags;
    public final CacheOwner owner;

    static {
        ArrayList emptyList = new ArrayList<>();
        // Shared key built from an empty list with no owner.
        EMPTY = new CacheKey(CollectionUtils.collectToSet(emptyList), null);
    }

    public CacheKey(Set tags, CacheOwner owner) {
        this.tags = tags;
        this.owner = owner;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof CacheKey)) {
            return false;
        }
        CacheKey cacheKey = (CacheKey) obj;
        return cacheKey.tags.equals(this.tags) && Intrinsics.areEqual(cacheKey.owner, this.owner);
    }

    @Override
    public final int hashCode() {
        // Example: a tags hash of 0 and a null owner give (0 + 1517) * 41 + 0 = 62197.
        int hashCode = (this.tags.hashCode() + 1517) * 41;
        CacheOwner cacheOwner = this.owner;
        return hashCode + (cacheOwner != null ? cacheOwner.hashCode() : 0);
    }
}
