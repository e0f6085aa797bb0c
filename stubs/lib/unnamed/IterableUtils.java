package unnamed;

/** Stand-in name for kotlin.collections.CollectionsKt (see CollectionUtils). */
public final class IterableUtils extends CollectionUtils {
}
