package unnamed;

import kotlin.collections.CollectionsKt;

/** Stand-in name for kotlin.collections.CollectionsKt (collectionSizeOrDefault). */
public final class Iterables {
    public static int sizeOrDefault(Iterable items) {
        // The default is fixed at 10; Kotlin's function takes it as an argument.
        return CollectionsKt.collectionSizeOrDefault(items, 10);
    }
}
