package unnamed;

import java.util.Collection;

import kotlin.collections.CollectionsKt;

/** Stand-in name for kotlin.collections.CollectionsKt (see CollectionUtils): K0 is toCollection. */
public final class zo extends CollectionUtils {
    public static Collection K0(Iterable items, Collection destination) {
        return CollectionsKt.toCollection(items, destination);
    }
}
