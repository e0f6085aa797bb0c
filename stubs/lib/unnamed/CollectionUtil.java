package unnamed;

import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;

/** Stand-in name for kotlin.collections' sortedWith, joinToString and chunked. */
public final class CollectionUtil {
    public static List sortedWith(Iterable items, Comparator comparator) {
        return CollectionsKt.sortedWith(items, comparator);
    }

    /** joinToString(separator, prefix, postfix, transform): mask bits 1, 2 and 5 set mean no prefix, no postfix, no transform. */
    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, kotlin.jvm.functions.Function1 transform, int defaults) {
        return CollectionsKt.joinToString(items, separator, (defaults & 2) != 0 ? "" : prefix, (defaults & 4) != 0 ? "" : postfix, -1, "...", (defaults & 32) != 0 ? null : transform);
    }

    /** chunked(3): the list in rows of three. */
    public static java.util.ArrayList chunkRows(List items) {
        return new java.util.ArrayList(CollectionsKt.chunked(items, 3));
    }

    /** list + element. */
    public static List plus(java.util.Collection items, Object element) {
        return CollectionsKt.plus(items, element);
    }
}
