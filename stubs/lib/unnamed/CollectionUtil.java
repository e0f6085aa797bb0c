package unnamed;

import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;

/** Stand-in name for kotlin.collections' sortedWith. */
public final class CollectionUtil {
    public static List sortedWith(Iterable items, Comparator comparator) {
        return CollectionsKt.sortedWith(items, comparator);
    }
}
