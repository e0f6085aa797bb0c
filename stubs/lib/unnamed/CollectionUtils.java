package unnamed;

import kotlin.collections.CollectionsKt;

/** Stand-in name for kotlin.collections' collectionSizeOrDefault. */
public final class CollectionUtils {
    public static int sizeHint(Iterable items) {
        return CollectionsKt.collectionSizeOrDefault(items, 10);
    }
}
