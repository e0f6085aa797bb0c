package unnamed;

/** Stand-in name for kotlin.collections.CollectionsKt (see CollectionUtils). */
public class Lists extends CollectionUtils {
}
