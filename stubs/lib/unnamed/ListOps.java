package unnamed;

import java.util.Collection;

import kotlin.collections.CollectionsKt;

/** Stand-in name for kotlin.collections.CollectionsKt.addAll: the items are added to destination. */
public final class ListOps {
    public static boolean addAll(Iterable items, Collection destination) {
        return CollectionsKt.addAll(destination, items);
    }
}
