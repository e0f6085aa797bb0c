package unnamed;

/** Stand-in name for kotlin.collections.CollectionsKt (see CollectionUtils): I0 is collectionSizeOrDefault(10). */
public final class vo extends CollectionUtils {
    public static int I0(Iterable items) {
        return sizeOrDefault(items);
    }
}
